/*
 * Wraps an inflated bottom bar that holds one button and a divider, set up once from XML
 * attributes and then switched between states by callers. The init block copies the attributes
 * into fields, applies the disabled state and then styles the button. Colors from EVoucherManager
 * override the XML text color. The saved text and left icon are what changeToOrderable and
 * changeToUnOrderable restore, while changeToRedeemed replaces them with a fixed text and no icon.
 * Every state change here pairs enabled with full opacity and disabled with half opacity.
 */
package com.soldarix.evoucher.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.ViewEvoucherBottomButtonBinding
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone

class EVoucherAppBottomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = ViewEvoucherBottomButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Kept after init so changeToOrderable and changeToUnOrderable can restore the XML text and
     * icon.
     */
    private var buttonText: String? = null
    private var buttonLeftIcon: Drawable? = null
    /**
     * Stays null only when the view has no attrs, because getColor falls back to -1 rather than
     * null.
     */
    private var buttonTextColor: Int? = null
    /**
     * The divider shows unless the XML sets btn_show_divider to false.
     */
    private var buttonShowDivider: Boolean = true
    private var buttonDisable: Boolean = false
    private var buttonLeftMargin: Float = 0f
    private var buttonRightMargin: Float = 0f

    init {
        buttonShowDivider = true
        // read custom attributes
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.AppBottomButtonView
            )
            // button text
            buttonText = typedArray.getString(R.styleable.AppBottomButtonView_btn_text)
            // left icon
            buttonLeftIcon = typedArray.getDrawable(
                R.styleable.AppBottomButtonView_btn_left_icon
            )
            // text color
            buttonTextColor = typedArray.getColor(
                R.styleable.AppBottomButtonView_btn_text_color, -1
            )
            buttonDisable = typedArray.getBoolean(
                R.styleable.AppBottomButtonView_btn_disable, false
            )
            buttonLeftMargin = typedArray.getDimension(
                R.styleable.AppBottomButtonView_btn_left_margin, 0f
            )
            buttonRightMargin = typedArray.getDimension(
                R.styleable.AppBottomButtonView_btn_right_margin, 0f
            )
            buttonShowDivider = typedArray.getBoolean(
                R.styleable.AppBottomButtonView_btn_show_divider, true
            )
            // Recycled only after every read, since a recycled TypedArray must not be read again.
            typedArray.recycle()
        }

        // initLayout does not touch alpha or isEnabled, so the disabled state set here survives
        // the styling that follows.
        updateButtonStatus(buttonDisable)
        initLayout()
    }

    private fun initLayout() {
        binding.evoucherBtn.apply {
            // text
            text = buttonText
            buttonTextColor?.let { setTextColor(it) }
            setTypeface(null, Typeface.NORMAL)
            EVoucherManager.primaryColor?.let { backgroundTintList = ColorStateList.valueOf(it) }
            // Runs after the XML text color is applied, so a set onPrimaryColor wins over
            // btn_text_color.
            EVoucherManager.onPrimaryColor?.let{ setTextColor(it) }
            buttonLeftIcon?.let {
                icon = it
            }
            // Margins are applied only when both sides are nonzero, so a single side set alone is
            // ignored. Top and bottom margins are copied from the current params; for example,
            // left 16, right 16 and an existing top of 8 keep the top at 8.
            if (buttonLeftMargin != 0f && buttonRightMargin != 0f) {
                val layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(buttonLeftMargin.toInt(), (binding.evoucherBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, buttonRightMargin.toInt(), (binding.evoucherBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }
                this.layoutParams = layoutParams
            }
        }
        if(!buttonShowDivider) {
            binding.viewDivider.toGone()
        }
    }

    fun updateButtonText(text: String) {
        binding.evoucherBtn.text = text
    }

    /**
     * Installs the action through the debounced listener; performBtnClick installs its callback on
     * the same button in the same way.
     */
    fun doOnBtnClick(action: () -> Unit) {
        binding.evoucherBtn.setOnDebouncedClickListener {
            action()
        }
    }

    /**
     * true dims the button to half opacity and blocks clicks, and false restores both.
     */
    fun updateButtonStatus(isDisable: Boolean) {
        if (isDisable) {
            binding.evoucherBtn.alpha = 0.5f
            binding.evoucherBtn.isEnabled = false
        } else {
            binding.evoucherBtn.alpha = 1f
            binding.evoucherBtn.isEnabled = true
        }
    }

    // change background tint
    fun changeBackgroundTint(background: Int) {
        // The argument is a color resource id, not a color int; it is resolved to a ColorStateList
        // with this view's context.
        binding.evoucherBtn.backgroundTintList =
            ContextCompat.getColorStateList(context, background)
    }

    /**
     * Shows a fixed text with no icon and leaves the button disabled at half opacity, as
     * updateButtonStatus(true) does.
     */
    fun changeToRedeemed() {
        changeBackgroundTint(R.color.evoucher_selector_bottom_button)
        binding.evoucherBtn.icon = null
        binding.evoucherBtn.alpha = 0.5f
        binding.evoucherBtn.apply {
            text = "電子禮券已使用"
            icon = null
            isEnabled = false
        }
    }

    /**
     * Restores the XML text and icon, tints the icon white, and enables the button at full
     * opacity.
     */
    fun changeToOrderable() {
        changeBackgroundTint(R.color.evoucher_selector_bottom_button)
        binding.evoucherBtn.apply {
            text = buttonText
            icon = buttonLeftIcon
            iconTint =
                ContextCompat.getColorStateList(context, android.R.color.white)
            isEnabled = true
            alpha = 1f
        }
    }

    /**
     * Makes the same restore as changeToOrderable but leaves the button disabled at half opacity.
     */
    fun changeToUnOrderable() {
        changeBackgroundTint(R.color.evoucher_selector_bottom_button)
        binding.evoucherBtn.apply {
            text = buttonText
            icon = buttonLeftIcon
            iconTint =
                ContextCompat.getColorStateList(context, android.R.color.white)
            isEnabled = false
            alpha = 0.5f
        }
    }

    fun performBtnClick(showRedeemDialog: () -> Unit) {
        binding.evoucherBtn.setOnDebouncedClickListener {
            showRedeemDialog()
        }
    }

    /**
     * Shadow colors can only be set from API 28, so older devices keep the default shadows. 0.15
     * times 255 is 38.25, which truncates to an alpha of 38 on black.
     */
    fun setBtnShadow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //this function is available only API 28 or higher
            val alpha = 0.15f.times(255)
            log("alpha $alpha")
            binding.evoucherBtn.outlineAmbientShadowColor = Color.argb(alpha.toInt(), 0, 0, 0)
            binding.evoucherBtn.outlineSpotShadowColor = Color.argb(alpha.toInt(), 0, 0, 0)
        }

    }

    /**
     * Has the same effect as updateButtonText.
     */
    fun setBtnText(text: String) {
        binding.evoucherBtn.text = text
    }
}
