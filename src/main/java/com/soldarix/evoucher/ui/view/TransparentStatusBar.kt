/*
 * A view that measures itself to the platform's status bar height and draws nothing.
 */
package com.soldarix.evoucher.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * An empty view as tall as the system status bar, so that the toolbar below it starts under the
 * bar when the screen draws behind it.
 */
class TransparentStatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Looks up the platform's internal status_bar_height dimen by name on every measure; the
        // lint warnings about that lookup are suppressed above.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // A missing resource gives id 0, and the view then measures 0 high.
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        // The width takes the parent's spec size and the height spec is ignored, so layout height
        // attributes have no effect.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
