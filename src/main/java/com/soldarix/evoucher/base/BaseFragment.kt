/*
 * Provides a base for fragments that inflate a given layout. On view creation, it runs three
 * overridable setup hooks in a fixed order and then pads the activity's root layout away from the
 * system bars. handleApiResult turns each ApiResult state into a loading toggle and a result
 * callback. Unless the caller passes its own loading callbacks, the toggle goes to a view model
 * shared with the host activity.
 */
package com.soldarix.evoucher.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.ui.viewmodel.EVoucherActivityViewModel

/**
 * Passing layoutRes to the Fragment constructor lets Fragment inflate the layout itself, so
 * subclasses need not override onCreateView.
 */
open class BaseFragment(open val layoutRes: Int) : Fragment(layoutRes) {
    private val activityVM: EVoucherActivityViewModel by activityViewModels()

    open fun initLayout() {}
    open fun initOnClick() {}
    open fun observeData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes every drag event that reaches the root view.
        view.setOnDragListener { _, _ -> true }
        // The hooks run after super, in this order: layout, then click handlers, then observers.
        initLayout()
        initOnClick()
        observeData()
        setLayoutAboveSystemNavBar()
    }

    fun disableBack() {
        // Passing this as the lifecycle owner ties the callback to the fragment: it is active only
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Consumes the back press without doing anything, so back is disabled.
            }
        })
    }

    fun <T> handleApiResult(
            apiResult: ApiResult<T>,
            onLoadingStart: (() -> Unit)? = null,
            onLoadingComplete: (() -> Unit)? = null,
            onFailure: ((ex: Exception) -> Unit)? = null,
            onSuccess: (T) -> Unit
    ) {
        // invoke returns Unit, never null, so the view model fallback runs only when no callback
        // was given. Every state other than Loading ends loading.
        when (apiResult) {
            is ApiResult.Loading -> {
                onLoadingStart?.invoke() ?: run {
                    activityVM.updateLoading(true)
                }
            }
            else -> {
                onLoadingComplete?.invoke() ?: run {
                    activityVM.updateLoading(false)
                }
            }
        }

        when (apiResult) {
            is ApiResult.Success -> {
                onSuccess(apiResult.data)
            }
            is ApiResult.Failure -> {
                // Without onFailure, the failure's exception is silently dropped.
                if (onFailure != null) {
                    onFailure(apiResult.exception)
                }
            }
            else -> {
            }
        }
    }
    private fun setLayoutAboveSystemNavBar() {
        // Does nothing if the activity has no cl_root view. The casts below need cl_root's parent
        // to give it FrameLayout.LayoutParams.
        requireActivity().findViewById<ConstraintLayout>(R.id.cl_root)?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Only the left, right and bottom margins are set, so the top edge is left alone.
                // From API R on, the system bar insets are consumed here. Below R, gesture insets
                // are used and the insets still pass on to children.
                ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                    val sysBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val layoutParams: FrameLayout.LayoutParams = v.layoutParams as FrameLayout.LayoutParams
                    layoutParams.leftMargin = sysBarInsets.left
                    layoutParams.bottomMargin = sysBarInsets.bottom
                    layoutParams.rightMargin = sysBarInsets.right
                    v.layoutParams = layoutParams
                    WindowInsetsCompat.CONSUMED
                }
            } else {
                it.setOnApplyWindowInsetsListener { v, insets ->
                    val windowInsets: WindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
                    val layoutParams: FrameLayout.LayoutParams = v.layoutParams as FrameLayout.LayoutParams
                    layoutParams.leftMargin = windowInsets.systemGestureInsets.left
                    layoutParams.bottomMargin = windowInsets.systemGestureInsets.bottom
                    layoutParams.rightMargin = windowInsets.systemGestureInsets.right
                    v.layoutParams = layoutParams
                    insets
                }
            }
        }
    }
}
