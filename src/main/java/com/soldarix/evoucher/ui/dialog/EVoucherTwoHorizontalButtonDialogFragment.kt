/*
 * Shows a dialog that cannot be cancelled. Its title, message and up to two side-by-side button
 * labels come from the navigation arguments. initLayout fills the views and routes each button's
 * clicks to a Listener. onDismiss then calls a separate DismissListener. Both listeners live in
 * plain fields, not in the arguments, so callers must set them on the live instance.
 */
package com.soldarix.evoucher.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.DialogEvoucherTwoHorizontalButtonBinding
import com.soldarix.evoucher.base.BaseDialogFragment
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener

class EVoucherTwoHorizontalButtonDialogFragment :
    BaseDialogFragment(R.layout.dialog_evoucher_two_horizontal_button) {

    private val binding by viewBinding(DialogEvoucherTwoHorizontalButtonBinding::bind)
    private val args by navArgs<EVoucherTwoHorizontalButtonDialogFragmentArgs>()

    /**
     * Null until setListener is called; the safe calls below then drop clicks rather than fail.
     */
    private var mListener: Listener? = null
    private var mDismissListener: DismissListener? = null

    private var canShare: Boolean = false

    fun setListener(listener: Listener) {
        mListener = listener
    }

    fun setDismissListener(listener: DismissListener) {
        mDismissListener = listener
    }

    override fun initLayout() {
        super.initLayout()
        binding.evoucherTvTitle.text = args.title
        binding.evoucherTvMessage.text = args.message

        // A null or empty label hides the button with GONE, so it takes no space. For example, a
        // leftButtonText of "" leaves only the right button showing.
        val leftText = args.leftButtonText
        if (leftText.isNullOrEmpty()) {
            binding.evoucherBtnLeft.visibility = View.GONE
        } else {
            binding.evoucherBtnLeft.visibility = View.VISIBLE
            binding.evoucherBtnLeft.text = leftText
        }

        val rightText = args.rightButtonText
        if (rightText.isNullOrEmpty()) {
            binding.evoucherBtnRight.visibility = View.GONE
        } else {
            binding.evoucherBtnRight.visibility = View.VISIBLE
            binding.evoucherBtnRight.text = rightText
        }

        // The lambdas read mListener when a click arrives, not when initLayout runs, so a listener
        // set later still receives clicks.
        binding.evoucherBtnLeft.setOnDebouncedClickListener { mListener?.onClickLeftButton() }
        binding.evoucherBtnRight.setOnDebouncedClickListener { mListener?.onClickRightButton() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, so the callback fires only after the dialog has closed.
        super.onDismiss(dialog)
        mDismissListener?.onDismiss()
    }

    private fun disableRightBtn() {
        binding.evoucherBtnRight.isEnabled = false
        binding.evoucherBtnRight.alpha = 0.5f
    }

    override fun isFullScreenHeight(): Boolean = false

    override fun isCancelable(): Boolean = false

    interface Listener {
        fun onClickRightButton()
        fun onClickLeftButton()
    }

    interface DismissListener {
        fun onDismiss()
    }
}
