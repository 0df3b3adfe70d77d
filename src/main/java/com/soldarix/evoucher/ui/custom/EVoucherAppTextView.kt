/*
 * Sets the text color and the tint of the start drawable from one of three EVoucherManager colors,
 * chosen by the tv_color_type attribute. init reads the type, then initLayout looks up the
 * matching color. When that color is null, the XML styling stays untouched.
 */
package com.soldarix.evoucher.ui.custom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.helper.EVoucherManager

class EVoucherAppTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    // Without attrs (a view made in code) the default of the attribute, OnBackgroundStrong, holds.
    private var colorType: ColorType = ColorType.OnBackgroundStrong

    init {
        // read the color type from attrs
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.AppTextView
            )
            // The attribute int is used as an array ordinal rather than matched against value, so
            // only 0, 1 or 2 map to a type; for example, 1 gives OnBackgroundRegular.
            colorType = ColorType.values()[
                typedArray.getInt(R.styleable.AppTextView_tv_color_type, 0)
            ]
            typedArray.recycle()
        }
        initLayout()
    }

    private fun initLayout() {
        when(colorType) {
            ColorType.OnBackgroundStrong -> {
                EVoucherManager.onBackgroundStrong()?.let {
                    this.setTextColor(it)
                    initDrawableColor(it)
                }
            }
            ColorType.OnBackgroundRegular -> {
                EVoucherManager.onBackgroundRegular()?.let {
                    this.setTextColor(it)
                    initDrawableColor(it)
                }
            }
            ColorType.OnBackgroundWeak -> {
                EVoucherManager.onBackgroundWeak()?.let {
                    this.setTextColor(it)
                    initDrawableColor(it)
                }
            }
            else -> {}
        }
    }

    private fun initDrawableColor(@ColorInt color: Int) {
        // Only the start slot is tinted, index 0 of start, top, end and bottom. SRC_IN keeps the
        // drawable's shape and fills it with the color.
        val drawableLeft = compoundDrawablesRelative[0]?.apply {
            setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }
        drawableLeft?.also {
            // Passing null for the other three slots clears any top, end or bottom drawable, and
            // the start drawable is resized to its intrinsic bounds.
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(it,null,null,null)
        }
    }

    enum class ColorType(val value: Int) {
        OnBackgroundStrong(0),
        OnBackgroundRegular(1),
        OnBackgroundWeak(2)
    }
}
