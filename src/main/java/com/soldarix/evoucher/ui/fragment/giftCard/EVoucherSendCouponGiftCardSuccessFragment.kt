/*
 * Shows the success screen after a coupon is sent as a gift card, using navigation arguments for
 * the card image. A flag picks how the image is read: loaded from a URL or decoded from a base64
 * string. initLayout runs its steps in order: back handling, toolbar, image, then the two buttons.
 * The first button returns to the e-voucher index. The second shares a message from
 * EVoucherManager through the system share chooser.
 */
package com.soldarix.evoucher.ui.fragment.giftCard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherSendCouponGiftCardSuccessBinding
import com.soldarix.evoucher.base.BaseFragment
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.base64StringWithHeaderConvertToBitmap
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toVisible

class EVoucherSendCouponGiftCardSuccessFragment : BaseFragment(R.layout.frag_evoucher_send_coupon_gift_card_success) {

    private val binding by viewBinding(FragEvoucherSendCouponGiftCardSuccessBinding::bind)
    private val args: EVoucherSendCouponGiftCardSuccessFragmentArgs by navArgs()

    override fun initLayout() {
        super.initLayout()
        disableBack()
        initAppToolBar()
        initGiftCardImage()
        initButtonOne()
        initButtonTwo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consume every drag event on this screen
        view.setOnDragListener { _, _ -> true }
    }

    private fun initGiftCardImage() {
        log(this, "args.giftCard ${args.giftCardUrl?.toUri()}")
        // The same giftCardUrl argument holds either a URL (flag true) or a base64 image string
        // with its header (flag false). A null value reaches setImageBitmap as null in the second
        // case.
        if (args.isChooseGiftCardModels) {
            binding.shareVoucherGiftCardImage.loadFromUrl(args.giftCardUrl)
        } else {
            binding.shareVoucherGiftCardImage.setImageBitmap(args.giftCardUrl?.base64StringWithHeaderConvertToBitmap())
        }
    }

    private fun initButtonOne() {
        binding.shareVoucherGiftCardSuccessBtn1.setOnDebouncedClickListener {
            // inclusive = false pops everything above the index destination but keeps the index
            // itself as the visible screen.
            findNavController().popBackStack(R.id.frag_evoucher_index, inclusive = false)
        }
    }

    private fun initButtonTwo() {
        with(binding.shareVoucherGiftCardSuccessBtn2) {
            toVisible()
            setOnDebouncedClickListener {
                val str = EVoucherManager.transferMessageForMember
                // A null transferMessageForMember is shared as an empty string rather than
                // failing.
                createShareIntent(str.orEmpty())
            }
        }
    }

    fun createShareIntent(msg: String) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, msg)
            type = "text/plain"
        }.also { intent ->
            val shareIntent = Intent.createChooser(intent, null)
            startActivity(shareIntent)
        }
    }

    fun initAppToolBar() {
        // The toolbar is hidden, and its background and trailing button are still cleared.
        binding.viewToolbar.toGone()
        binding.viewToolbar.background = null
        binding.viewToolbar.hideTrailingButton()
    }
}
