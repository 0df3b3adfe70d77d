/*
 * Confirmation dialog whose texts all come from navigation arguments and whose buttons only report
 * to a listener; nothing here dismisses the dialog, so the listener decides what each choice does,
 * including closing it.
 */
package com.soldarix.evoucher.ui.dialog

import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.DialogEvoucherConfirmUseBinding
import com.soldarix.evoucher.base.BaseDialogFragment
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener

/**
 * Asks before a voucher is activated: its pre-activate title, message and remark (hidden when
 * there is none), cancel on the left and confirm on the right. The close icon cancels too.
 */
class ConfirmUseEVoucherDialogFragment :
    BaseDialogFragment(R.layout.dialog_evoucher_confirm_use) {

    private val binding by viewBinding(DialogEvoucherConfirmUseBinding::bind)
    private val args by navArgs<ConfirmUseEVoucherDialogFragmentArgs>()

    /**
     * The listener lives only in memory and is not saved with the fragment. After the fragment is
     * recreated the buttons do nothing until setListener is called again.
     */
    private var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun initLayout() {
        super.initLayout()
        binding.evoucherTvTitle.text = args.title
        binding.evoucherTvMessage.text = args.message
        binding.evoucherTvRemark.text = args.remark
        // GONE, not INVISIBLE, so an absent remark takes no space; null and empty are treated
        // alike.
        binding.evoucherTvRemark.visibility = if (args.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.evoucherBtnLeft.text = args.leftButtonText
        binding.evoucherBtnRight.text = args.rightButtonText

        binding.evoucherBtnLeft.setOnDebouncedClickListener { mListener?.onClickLeftButton() }
        // The close icon calls the same callback as the left button, so the listener cannot tell
        // cancel and close apart.
        binding.evoucherCancel.setOnDebouncedClickListener { mListener?.onClickLeftButton() }
        binding.evoucherBtnRight.setOnDebouncedClickListener { mListener?.onClickRightButton() }
    }

    /**
     * Returning false makes BaseDialogFragment.onCreate call setCancelable(false), so back and
     * outside taps do nothing and every exit goes through the listener.
     */
    override fun isCancelable(): Boolean = false

    interface Listener {
        fun onClickLeftButton()
        fun onClickRightButton()
    }
}
