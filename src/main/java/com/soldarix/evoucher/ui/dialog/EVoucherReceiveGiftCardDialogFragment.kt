/*
 * Shows a gift card dialog whose image URL, title, message and button text all come from
 * navigation arguments. The host wires behaviour in through two plain fields: Listener receives
 * button taps and DismissListener hears every dismissal. onCreateDialog runs before onViewCreated,
 * so the window starts fullscreen and is then switched to a normal window with a white status bar.
 * directToDetailPage builds detail arguments and navigates from this dialog's nav controller.
 */
package com.soldarix.evoucher.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.DialogEvoucherReceiveGiftCardBinding
import com.soldarix.evoucher.base.BaseDialogFragment
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.ui.fragment.detail.EVoucherDetailFragmentArgs

class EVoucherReceiveGiftCardDialogFragment :
    BaseDialogFragment(R.layout.dialog_evoucher_receive_gift_card) {

    private val binding by viewBinding(DialogEvoucherReceiveGiftCardBinding::bind)
    private val args: EVoucherReceiveGiftCardDialogFragmentArgs by navArgs()

    /**
     * Set only through setListener. If none is set, button taps do nothing, because the call is
     * null-safe.
     */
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

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(R.layout.dialog_evoucher_receive_gift_card)
        // This flag only lasts until onViewCreated, which clears it after the dialog is built.
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // This must run after the flag is cleared, so the white status bar is drawn over normal,
        // non-fullscreen content.
        dialog?.window?.statusBarColor = resources.getColor(R.color.ev_white)

        initAppToolBar()
        initGiftCardImage()
        initTitleMessage()
        initButton()
    }

    fun initAppToolBar() = binding.viewToolbar.run {
        changeBackgroundToNull()
        overrideTrailingOnClick {
            // The state-loss variant does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun initGiftCardImage() = binding.run {
        log(this@EVoucherReceiveGiftCardDialogFragment, "args.giftCard .toUri() ${args.giftCardUrl}")
        // An empty URL skips loading, so the image view keeps whatever the layout gives it.
        if (args.giftCardUrl != "") {
            shareVoucherGiftCardImage.loadFromUrl(args.giftCardUrl)
        }
    }

    private fun initTitleMessage() = binding.run {
        shareVoucherGiftCardSuccessTitle.text = args.title
        shareVoucherGiftCardSuccessContent.text = args.message
    }
    private fun initButton() = binding.run {
        shareVoucherGiftCardSuccessBtn1.text = args.btnText
        // The debounced listener stops rapid repeated taps from calling onClick several times. The
        // dialog stays open; the listener decides what happens next.
        shareVoucherGiftCardSuccessBtn1.setOnDebouncedClickListener {
            mListener?.onClick()
        }
    }

    override fun isFullScreenHeight(): Boolean = true

    /**
     * The detail page is opened by voucher UUID alone, so id is always null here. A null batchUUid
     * is passed through unchanged.
     */
    fun directToDetailPage(batchUUid: String?, type: String){
                EVoucherDetailFragmentArgs
                    .Builder()
            .setVoucherUuid(batchUUid)
                    .setId(null)
                    .setTabType(type)
                    .build()
                    .toBundle()
                    .let {
                        findNavController().navigate(
                            R.id.frag_evoucher_detail, it
                        )
                    }

    }

    /**
     * This runs for every dismissal, including the toolbar close, so DismissListener fires
     * whichever way the dialog closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.onDismiss()
    }

}
