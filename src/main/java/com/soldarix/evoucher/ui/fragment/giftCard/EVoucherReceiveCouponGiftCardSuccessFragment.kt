/*
 * Shows a success screen after a gift card coupon step, filling it entirely from navigation
 * arguments. When BaseFragment calls initLayout, it sets up the toolbar, the gift card image, the
 * title and message, and the button in that order, each reading the args delegate and the view
 * binding. The button opens the voucher detail destination for the batch UUID with the tab type
 * "available", while the toolbar's trailing action pops back to the previous screen.
 */
package com.soldarix.evoucher.ui.fragment.giftCard

import android.os.Bundle

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherSendCouponGiftCardSuccessBinding
import com.soldarix.evoucher.base.BaseFragment
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragment
import com.soldarix.evoucher.ui.fragment.detail.EVoucherDetailFragmentArgs

internal class EVoucherReceiveCouponGiftCardSuccessFragment : BaseFragment(
    R.layout.frag_evoucher_send_coupon_gift_card_success
) {
    private var mListener: EVoucherSingleButtonDialogWithTitleFragment.Listener? = null
    private val binding: FragEvoucherSendCouponGiftCardSuccessBinding by viewBinding(
        FragEvoucherSendCouponGiftCardSuccessBinding::bind
    )
    private val args: EVoucherReceiveCouponGiftCardSuccessFragmentArgs by navArgs()

    fun setListener(
        listener: EVoucherSingleButtonDialogWithTitleFragment.Listener
    ) {
        this.mListener = listener
    }

    /**
     * Every step below reads views through the binding, so this must run only while the fragment's
     * view exists.
     */
    override fun initLayout() {
        super.initLayout()
        initAppToolBar()
        this.initGiftCardImage()
        this.initTitleMessage()
        this.initButton()
    }

    private fun initGiftCardImage() {
        log(
            this,
            "args.giftCard .toUri() ${args.giftCardUrl}"
        )
        // load the image from the url

        if (args.giftCardUrl!="") {
            // The URL is logged either way, but an empty URL skips loading and leaves the image
            // view as the layout defines it.
            binding.shareVoucherGiftCardImage.loadFromUrl(
                args.giftCardUrl
            )
        }
    }

    private fun initTitleMessage() {
        // set the title
        binding.shareVoucherGiftCardSuccessTitle
            .setText(args.title)
        // set the message
        binding.shareVoucherGiftCardSuccessContent
            .setText((args.message ?: "Jordan Lee"))
    }

    private fun initButton() {
        binding.let {
            // update the button text
            it.shareVoucherGiftCardSuccessBtn1
                .setText(args.btnText)
            it.shareVoucherGiftCardSuccessBtn1.setOnDebouncedClickListener {
                directToDetailPage(args.batchUUid, "available")
            }
        }
    }

    /**
     * Builds detail arguments with the batch UUID as the voucher UUID and a null id; for example,
     * batch "b1" gives voucherUuid b1, id null and tabType available.
     */
    fun directToDetailPage(
        batchUUid: String?,
        type: String
    ) {
        // This local Bundle shadows the fragment's navigation args only within this method.
        val args: Bundle = EVoucherDetailFragmentArgs.Builder()
            .setVoucherUuid(batchUUid)
            .setId(null)
            .setTabType(type)
            .build()
            .toBundle()
        findNavController().navigate(R.id.frag_evoucher_detail, args)
    }

    fun initAppToolBar() {
        // Clears the toolbar background, and the trailing action leaves this screen by popping the
        // back stack.
        binding.viewToolbar.changeBackgroundToNull()
        binding.viewToolbar.overrideTrailingOnClick {
            findNavController().popBackStack()
        }
    }

    interface Listener {
        fun onClick()
    }
}
