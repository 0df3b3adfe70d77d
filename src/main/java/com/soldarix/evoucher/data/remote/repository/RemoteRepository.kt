/*
 * Wraps a suspend Retrofit call in a flow that emits Loading first and then either Success with
 * the body or Failure tagged with the module name. On an HTTP error status it takes a message from
 * the error body. When a fragment manager is given, it shows that message in a one-button error
 * dialog before emitting the failure.
 */
package com.soldarix.evoucher.data.remote.repository

import androidx.fragment.app.FragmentManager

import com.soldarix.evoucher.data.remote.ApiException
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragment
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragmentArgs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

import retrofit2.Response

class RemoteRepository {

    fun <T> startRequest(
        childFragmentManager: FragmentManager? = null,
        module: String? = null,
        request: suspend () -> Response<T>,
    ): Flow<ApiResult<T>> {
        return flow {
            emit(ApiResult.Loading())
            try {
                val response = request()
                if (response.isSuccessful) {
                    emit(ApiResult.Success(response.body() as T))
                } else {
                    // The error body can only be read once
                    val errorBody = response.errorBody()?.string()
                    log("response.errorBody()?.bytes()?.toString(StandardCharsets.UTF_8) " + errorBody)
                    // If the error body is not valid JSON, JSONObject throws. The catch below then
                    // emits that exception as the failure, and no dialog is shown.
                    popUpHandleFailure(childFragmentManager, convertErrorMessage(errorBody))
                    emit(ApiResult.Failure(ApiException(),module))
                }
            } catch (e: Exception) {
                log("e.localizedMessage" + e.localizedMessage)
                e.printStackTrace()
                emit(ApiResult.Failure(e,module))
            }
        }
    }

    /**
     * Uses the JSON "message" field when present, otherwise the raw body; a null body yields a
     * fixed fallback text.
     */
    private fun convertErrorMessage(errorBody: String?): String {
        if (errorBody != null) {
            val jsonObject = JSONObject(errorBody)
            return if (jsonObject.has("message")) {
                jsonObject.get("message").toString()
            } else {
                errorBody
            }
        }
        return "No error msg"
    }

    fun popUpHandleFailure(childFragmentManager: FragmentManager? = null, msg: String) {
        // Without a fragment manager nothing is shown, so callers receive only the Failure result.
        childFragmentManager?.let {
            val dialog = EVoucherSingleButtonDialogWithTitleFragment()
            val bundle = EVoucherSingleButtonDialogWithTitleFragmentArgs.Builder().apply {
                setTitle("Error")
                setMessage(msg)
                setBtnText("Confirm")
            }.build().toBundle()
            dialog.apply {
                arguments = bundle
                // The confirm button only dismisses the dialog. dismissAllowingStateLoss avoids an
                // exception if the host's state was already saved.
                setListener(object : EVoucherSingleButtonDialogWithTitleFragment.Listener {
                    override fun onClick() {
                        dialog.dismissAllowingStateLoss()
                    }
                })
            }.show(it,"")

        }
    }


}
