/*
 * Shows a single-button dialog filled from navigation arguments: title, message, optional button
 * text and a flag for the close icon. A tap on the button calls the host's Listener and then
 * dismisses the dialog. That dismissal in turn fires DismissListener through onDismiss.
 */
package com.soldarix.evoucher.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.DialogEvoucherSingleButtonBinding
import com.soldarix.evoucher.base.BaseDialogFragment
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener

class EVoucherSingleButtonDialogWithTitleFragment :
    BaseDialogFragment(R.layout.dialog_evoucher_single_button) {

    private val binding by viewBinding(DialogEvoucherSingleButtonBinding::bind)
    private val args: EVoucherSingleButtonDialogWithTitleFragmentArgs by navArgs()

    private var mListener: Listener? = null
    private var mDismissListener: DismissListener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    fun setDismissListener(listener: DismissListener) {
        mDismissListener = listener
    }

    interface Listener {
        fun onClick()
    }

    interface DismissListener {
        fun onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvMessage.text = args.message
            tvTitle.text = args.title
            // A null btnText leaves the layout's default button label in place.
            args.btnText?.let { title ->
                btnAction.text = title
            }
            // GONE rather than INVISIBLE, so the hidden icon takes up no layout space.
            voucherClose.visibility = if(args.icon) View.VISIBLE else View.GONE
            btnAction.setOnDebouncedClickListener {
                // The listener runs before the dismiss, so onClick always arrives before
                // DismissListener.onDismiss for the same tap.
                mListener?.onClick()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun isFullScreenHeight() = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.onDismiss()
    }

}
