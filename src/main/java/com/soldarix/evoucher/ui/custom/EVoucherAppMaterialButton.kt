/*
 * Styles a MaterialButton at construction from two XML attributes and the colors held by
 * EVoucherManager. btn_color picks the background tint, while the onPrimary color, when set,
 * colors both the icon and the text for either color type.
 */
package com.soldarix.evoucher.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet

import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.helper.EVoucherManager
import com.google.android.material.button.MaterialButton

class EVoucherAppMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {
    private var buttonNeedBold: Boolean = false
    private var buttonColorType: Int = 0

    init {
        // All styling sits inside this block, so a button made in code without attrs keeps the
        // MaterialButton defaults, including its letter spacing and all-caps setting.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.EVoucherAppMaterialButton
            )
            buttonNeedBold = typedArray.getBoolean(R.styleable.EVoucherAppMaterialButton_btn_text_bold, false)
            buttonColorType = typedArray.getInt(R.styleable.EVoucherAppMaterialButton_btn_color, 0)
            typedArray.recycle()

            // color type 0 uses the primary color, any other the secondary color
            if (buttonColorType == 0) {
                EVoucherManager.primaryColor?.let { backgroundTintList = ColorStateList.valueOf(it) }
            } else {
                EVoucherManager.secondaryColor?.let { backgroundTintList = ColorStateList.valueOf(it) }
            }
            EVoucherManager.onPrimaryColor?.let{
                iconTint = ColorStateList.valueOf(it)
                setTextColor(it)
            }

            letterSpacing = 0f
            isAllCaps = false
            // The weight is always set explicitly: bold when btn_text_bold is true, otherwise
            // normal.
            if (buttonNeedBold) setTypeface(null, Typeface.BOLD) else setTypeface(null, Typeface.NORMAL)
        }
    }
}
