/*
 * Helpers shared by screens and view models: logging, running API requests into a state flow,
 * lifecycle-aware flow collection, child-fragment checkbox results, debounced clicks,
 * language-based text choice, screen size, and Base64 image conversion. startRequest writes each
 * ApiResult from RemoteRepository into a MutableStateFlow, which collectFlow can then observe from
 * a Fragment or Activity.
 */
package com.soldarix.evoucher.helper.extension

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.soldarix.evoucher.data.enumeration.Language
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.helper.AppConstant
import com.soldarix.evoucher.helper.EVoucherActionDebouncer
import com.soldarix.evoucher.helper.EVoucherPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.ByteArrayOutputStream

fun Any.log(message: Any?) {
    Log.d("LOG", message.toString())
}

fun Any.log(tag: Any, message: Any?) {
    // A String tag is used as given; any other object is tagged with its class's simple name, so
    // passing a fragment logs under that fragment's class name.
    Log.d(tag as? String ?: tag.javaClass.simpleName, message.toString())
}

fun <T> MutableStateFlow<ApiResult<T>>.startRequest(
    viewModel: ViewModel,
    request: suspend () -> Response<T>
) {
    // Launched in viewModelScope, so the request stops when the ViewModel is cleared.
    viewModel.viewModelScope.launch {
        RemoteRepository().startRequest(
            request = {
                request()
            }
        ).collectLatest {
            // Each ApiResult emitted for the request replaces the flow's current value, so
            // collectors see every state in order.
            value = it
        }
    }
}

fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (value: T) -> Unit) {
    // The view lifecycle scope ends the job when the view is destroyed, while repeatOnLifecycle
    // restarts collection on every STARTED and cancels it on STOPPED.
    viewLifecycleOwner.lifecycleScope.launch {
        this@collectFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an action still running when a newer value arrives.
            flow.collectLatest(action)
        }
    }
}

fun <T> AppCompatActivity.collectFlow(flow: Flow<T>, action: suspend (value: T) -> Unit) {
    lifecycleScope.launch {
        this@collectFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(action)
        }
    }
}

fun Fragment.observeCheckBoxSelectionResult(action: (selectedIds: MutableList<Int>) -> Unit) {
    // Only results sent to childFragmentManager under this key arrive here; a bundle without the
    // list yields an empty list.
    childFragmentManager.setFragmentResultListener(
        /* requestKey = */ AppConstant.REQUEST_KEY_CHECKBOX_SELECTION,
        /* lifecycleOwner = */ viewLifecycleOwner
    ) { _, bundle ->
        val selectedIds =
            bundle.getIntegerArrayList(AppConstant.BUNDLE_KEY_CHECKBOX_SELECTION)?.toMutableList()
                ?: mutableListOf()

        action(
            selectedIds
        )
    }
}

fun View.setOnDebouncedClickListener(action: () -> Unit) {
    // One debouncer is created per listener and kept across clicks.
    val debouncer = EVoucherActionDebouncer(action)

    setOnClickListener {
        debouncer.notifyAction()
    }
}

/**
 * Only Language.EN picks en; every other language picks tc, and a null choice is returned as is.
 */
fun getStringByLang(en: String?, tc: String?) = if (EVoucherPreferences.appLanguage == Language.EN) {
    en
} else {
    tc
}

fun Activity.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(
        displayMetrics
    )
    // If the service is not a WindowManager, the metrics are never filled and 0 is returned.
    return displayMetrics.heightPixels
}

fun getScreenWidth(activity: Activity): Int {
    val displayMetrics = DisplayMetrics()
    (activity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(
        displayMetrics
    )
    return displayMetrics.widthPixels
}

fun bitmapToBase64ImageStringWithHeader(bitmap: Bitmap, mimeType: String): String {
    val baos = ByteArrayOutputStream()
    // Only jpeg and png are compressed. Any other type leaves the payload empty. PNG ignores the
    // quality argument; JPEG takes full quality.
    if (mimeType.contains("jpeg")) bitmap.compress(
        Bitmap.CompressFormat.JPEG,
        100,
        baos
    ) else if (mimeType.contains("png")) bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
    val b = baos.toByteArray()
    var encImage = Base64.encodeToString(b, Base64.NO_WRAP)
    // For mimeType "image/png" the result reads "data:image/png;base64,<payload>", with NO_WRAP
    // keeping the payload on one line.
    encImage = "data:" + mimeType + ";base64," + encImage
    return encImage
}

fun String.base64StringWithHeaderConvertToBitmap(): Bitmap {
    val splitResult: Array<String> = split(",").toTypedArray()
    // Expects the form made by bitmapToBase64ImageStringWithHeader: index 1 is the Base64 text
    // after the header's comma.
    val decodedString = Base64.decode(splitResult[1], Base64.NO_WRAP)
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}

/**
 * use closes the descriptor; a null descriptor gives 0L.
 */
fun getFileSize(context: Context, uri: Uri) = context.contentResolver.openAssetFileDescriptor(uri, "r").use {
    it?.length ?: 0L
}


/**
 * FROM_HTML_MODE_LEGACY separates block elements with blank lines.
 */
fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun MapResponseToVoucherDataClass() {
}
