/*
 * Base for the SDK's centred dialogs, with its lifecycle steps in a fixed order: the fragment
 * inflates the layout given to the constructor, onCreate applies the theme and the cancel flag,
 * onViewCreated hands over to initLayout, and onStart sizes the window.
 */
package com.soldarix.evoucher.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.soldarix.coupongo.sdk.R

/**
 * A centred dialog on the SDK's dialog theme (which has no title), its layout inflated by the
 * fragment. initLayout runs once the view exists. The window spans the width, and the height too
 * where isFullScreenHeight; a subclass that overrides isCancelable to false cannot be closed by
 * back or an outside tap.
 */
open class BaseDialogFragment(@LayoutRes layoutRes: Int) : DialogFragment(layoutRes) {

    open fun initLayout() {}

    open fun isFullScreenHeight(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the theme has no effect
        // on it.
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoStatusBarDialog)
        // Reading the overridable isCancelable() and writing it back makes a subclass's override
        // the dialog's real flag.
        setCancelable(isCancelable())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so it is sized here rather than in
        // onViewCreated; the transparent background leaves only the layout's own drawing visible.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (isFullScreenHeight()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
