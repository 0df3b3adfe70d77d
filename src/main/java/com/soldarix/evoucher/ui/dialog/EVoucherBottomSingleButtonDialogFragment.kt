/*
 * Shows a bottom sheet with a title, message, action button and an optional icon, all read from
 * navigation arguments. onCreate sets a rounded style with no title. onCreateView inflates the
 * layout, and onViewCreated wires both buttons before filling in the views. The close button
 * dismisses the sheet. The action button only calls the listener passed to setListener and leaves
 * the sheet open.
 */
package com.soldarix.evoucher.ui.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.DialogEvoucherSingleButtonWithIconBinding
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.getScreenHeight
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.navArgs

class EVoucherBottomSingleButtonDialogFragment() : BottomSheetDialogFragment() {

    interface Listener {
        /**
         * Runs on each debounced tap of the action button; the sheet is not dismissed afterwards.
         */
        fun onClick()
    }

    private val args by navArgs<EVoucherBottomSingleButtonDialogFragmentArgs>()
    /**
     * Binds to the view returned by onCreateView, so it can be used only from onViewCreated
     * onward.
     */
    private val binding by viewBinding(DialogEvoucherSingleButtonWithIconBinding::bind)

    private var couponQuantity = 1
    /**
     * Kept only in memory, so it must be set again if the fragment is recreated. Until then,
     * action taps do nothing.
     */
    private var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_evoucher_single_button_with_icon, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_Rounded_BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initConfirmBtn()
        initCloseBtn()
        initLayout()
    }

    private fun initLayout() {
        binding.apply {
            // The sheet spans the full width and 70% of the screen height
            evoucherContainer.apply {
                val lp = layoutParams
                // For example, a screen height of 2000 px gives a sheet height of 1400 px.
                lp.height = (requireActivity().getScreenHeight() * 0.7).toInt()
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }

            this@EVoucherBottomSingleButtonDialogFragment.log("args.iconRes ${args.iconRes}")

            // If args.icon is false, ivIcon keeps the visibility set in the layout. If it is true
            // but the drawable can't be loaded, the icon is hidden.
            if (args.icon) {
                ContextCompat.getDrawable(requireContext(), args.iconRes)?.let {
                    this@EVoucherBottomSingleButtonDialogFragment.log("icon let let")
                    ivIcon.icon = it
                    // The tint changes only when EVoucherManager has a primary color; otherwise
                    // the layout's tint stays.
                    EVoucherManager.primaryColor?.let {
                        ivIcon.backgroundTintList = ColorStateList.valueOf(it)
                    }
                    ivIcon.toVisible()
                } ?: run {
                    ivIcon.toGone()
                }
            }

            tvTitle.text = args.title
            tvMessage.text = args.message
            btnAction.text = args.buttonText
        }
    }

    private fun initCloseBtn() {
        binding.voucherClose.setOnDebouncedClickListener {
            // Dismisses without throwing even if the tap comes after the fragment's state is
            // saved.
            dismissAllowingStateLoss()
        }
    }

    private fun initConfirmBtn() {
        binding.btnAction.setOnDebouncedClickListener {
            mListener?.onClick()
        }
    }
}
