/*
 * Bottom-sheet dialog for picking how many coupons of one batch to transfer, which then runs two
 * confirmation dialogs in a row and hands each outcome to a host Listener. Navigation args supply
 * the voucher detail: it fills the coupon card, sets batchUuid and sets the upper bound for the
 * quantity stepper. Plus and minus keep couponQuantity between 1 and that bound. Confirm opens a
 * confirmation dialog; its right button reports batch and count to the listener, then opens a
 * gift-card dialog whose Skip triggers the transfer callback and whose Confirm goes to the e-card
 * screen. The host must call setListener first, or every callback is silently dropped.
 */
package com.soldarix.evoucher.ui.dialog

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.DialogEvoucherShareCouponBinding
import com.soldarix.evoucher.data.remote.request.TransferVoucherRequest
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.dismissAllDialogs
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.ui.dialog.BaseDialogFragment.EVoucherBaseBottomSheetDialogFragment
import com.soldarix.evoucher.ui.viewmodel.EVoucherShareVoucherViewModel

class EVoucherBottomShareCouponDialogFragment :
    EVoucherBaseBottomSheetDialogFragment(R.layout.dialog_evoucher_share_coupon) {
    /**
     * Binds to the view that onCreateView inflates from the same layout that is passed to the base
     * class.
     */
    private val binding by viewBinding(DialogEvoucherShareCouponBinding::bind)

    /**
     * Host callbacks. onClickLeftButton fires from Cancel on this sheet. onClickRightButton fires
     * once the first confirmation is accepted. performTransferVoucherApi fires from Skip in the
     * gift-card step, and goToECardFragment fires from Confirm there.
     */
    interface Listener {
        fun onClickLeftButton()
        fun onClickRightButton(batchUuid: String, couponQuantity: Int)
        fun performTransferVoucherApi(request: TransferVoucherRequest)
        fun goToECardFragment()
    }

    /**
     * Stays null until setListener runs; every use goes through ?., so clicks before that do
     * nothing.
     */
    private var mListener: Listener? = null
    private val args: EVoucherBottomShareCouponDialogFragmentArgs by navArgs()
    /**
     * Scoped to the hosting activity, so its transferVoucherRequest is whatever the activity or
     * another fragment stored there; it is read only when the gift-card Skip button is pressed.
     */
    val shareVoucherViewModel: EVoucherShareVoucherViewModel by activityViewModels()
    private var canShare = false
    /**
     * Current stepper value, reset to 1 when the stepper is set up; read by the confirmation
     * message and passed to onClickRightButton.
     */
    var couponQuantity = 1

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_evoucher_share_coupon, container, false)
    }

    /**
     * Filled from shareVoucherDetail.batch_uuid; if that detail is absent it keeps its initial
     * value and is still sent to onClickRightButton.
     */
    var batchUuid: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set in onCreate, before the dialog is created, for the rounded
        // bottom-sheet theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_Rounded_BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The embedded coupon card has its own share button, which is hidden in this flow.
        binding.evoucherCoupon.btnShare.toGone()
        with(binding.evoucherCoupon) {
            // Outline shadow colours exist only from API 28 (P); the thumbnail background below is
            // tinted on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) EVoucherManager.secondaryColor?.let {
                cvRoot.outlineAmbientShadowColor = it
                cvRoot.outlineSpotShadowColor = it
            }
            EVoucherManager.secondaryColor?.let {
                ivThumbnailBackground.setBackgroundColor(it)
            }
            // When no detail is passed, the card keeps its layout defaults, the stepper gets no
            // click listeners and couponQuantity stays at 1.
            args.shareVoucherDetail?.let {
                ivThumbnail.loadFromUrl(it.voucher_group.thumbnail_url, null, true)
                tvPriceUnit.text = String.format(
                    requireContext().getString(R.string.ev_voucher_coupon_price_unit),
                    it.voucher_group.face_value.price, it.available_to_transfer
                )
                tvTitle.text = it.voucher_group.title
                tvDate.text = it.bottom_text
                batchUuid = it.batch_uuid
                log(this, "it.quantitit ${it.quantity}")
                // A null available_to_transfer makes the bound 1, so couponQuantity equals both
                // min and max and both stepper buttons start disabled.
                initMinusPlusButtons(it.available_to_transfer ?: 1)
            }
        }
        initCloseBtn()
        initConfirmCancelButton()
    }

    private fun initCloseBtn() {
        binding.voucherClose.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Worked example with quantity 3: the value starts at 1 with minus disabled and plus enabled;
     * two plus taps give 2 and then 3, and at 3 plus is disabled.
     */
    fun initMinusPlusButtons(quantity: Int) {
        val minQuantity = 1
        with(binding.evoucherShareSelectQuantity) {
            // This status check runs on couponQuantity's value before the reset below; on first
            // setup that value is already 1, so the two agree.
            checkMinusPlusBtnsStatus(minQuantity, quantity)
            couponQuantity = minQuantity
            shareEvoucherCouponQuantity.text = couponQuantity.toString()

            shareEvoucherMinusBtn.setOnClickListener {
                // Decrements only while above 1, so the value never drops below the minimum even
                // if a disabled button still gets a click.
                if (couponQuantity > minQuantity && quantity != 1) {
                    couponQuantity--
                    shareEvoucherCouponQuantity.text = couponQuantity.toString()
                }
                // Re-evaluated after every tap so the enabled state follows the new value.
                checkMinusPlusBtnsStatus(minQuantity, quantity)
            }

            shareEvoucherPlusBtn.setOnClickListener {
                if (couponQuantity < quantity && quantity > 1) {
                    couponQuantity++
                    shareEvoucherCouponQuantity.text = couponQuantity.toString()
                }
                checkMinusPlusBtnsStatus(minQuantity, quantity)
            }
        }
    }

    /**
     * Uses equality, not ranges: with maxQuantity 0, couponQuantity 1 is not equal to 0, so plus
     * stays enabled, but its click guard (couponQuantity < quantity) blocks any increment.
     */
    private fun checkMinusPlusBtnsStatus(minQuantity: Int, maxQuantity: Int) {
        if (couponQuantity == minQuantity) {
            disableMinusBtn()
        } else {
            enableMinusBtn()
        }
        if (couponQuantity == maxQuantity) {
            disablePlusBtn()
        } else {
            enablePlusBtn()
        }
    }

    private fun enableMinusBtn() {
        with(binding.evoucherShareSelectQuantity.shareEvoucherMinusBtn) {
            alpha = 1F
            isEnabled = true
            // If no strong colour is configured, the tint is left as it was, which may still be
            // the grey set by disableMinusBtn.
            EVoucherManager.onBackgroundStrong()?.let {
                this.iconTint = ColorStateList.valueOf(it)
            }
        }
    }

    private fun disableMinusBtn() {
        with(binding.evoucherShareSelectQuantity.shareEvoucherMinusBtn) {
            // A disabled button is shown with 0.9 alpha and the ev_gray tint.
            alpha = .9F
            isEnabled = false
            iconTint = ColorStateList.valueOf(resources.getColor(R.color.ev_gray))
        }
    }

    private fun enablePlusBtn() {
        with(binding.evoucherShareSelectQuantity.shareEvoucherPlusBtn) {
            alpha = 1F
            isEnabled = true
            EVoucherManager.onBackgroundStrong()?.let {
                this.iconTint = ColorStateList.valueOf(it)
            }
        }
    }

    private fun disablePlusBtn() {
        with(binding.evoucherShareSelectQuantity.shareEvoucherPlusBtn) {
            alpha = .9F
            isEnabled = false
            iconTint = ColorStateList.valueOf(resources.getColor(R.color.ev_gray))
        }
    }

    /**
     * Cancel only notifies the listener and does not dismiss this sheet. Confirm passes lambdas
     * that read the listener and view model at the moment they run, not when they are created.
     */
    fun initConfirmCancelButton() {
        binding.evoucherBtnCancel.setOnDebouncedClickListener {
            mListener?.onClickLeftButton()
        }
        binding.evoucherBtnConfirm.setOnDebouncedClickListener {
            showConfirmShareDialog(
                callApiToTransfer = {
                    shareVoucherViewModel.transferVoucherRequest?.let {
                        // If the view model holds no request at that moment, Skip dismisses the
                        // dialogs but starts no transfer.
                        mListener?.performTransferVoucherApi(it)
                    }
                }, goToECardFragment = { mListener?.goToECardFragment() })
        }
    }

    fun showConfirmShareDialog(
        callApiToTransfer: () -> Unit, goToECardFragment: () -> Unit
    ) {
        val argsBuilder = EVoucherTwoHorizontalButtonDialogFragmentArgs.Builder()
        argsBuilder.setTitle(getString(R.string.ev_voucher_share_share_coupon_confirm_title))
        val message =
            getString(
                R.string.ev_voucher_share_share_coupon_confirm_message
            )
        // The format arguments are the quantity as a string, the voucher title (possibly null) and
        // args.identifier, in that order, matching the placeholders in the message resource.
        argsBuilder.setMessage(
            String.format(
                message,
                couponQuantity.toString(),
                args.shareVoucherDetail?.voucher_group?.title,
                args.identifier
            )
        )
        argsBuilder.setLeftButtonText(getString(R.string.ev_voucher_common_cancel))
        argsBuilder.setRightButtonText(getString(R.string.ev_voucher_common_confirm))
        val dialogArgs = argsBuilder.build()
        val twoHorizontalButtonDialog =
            EVoucherTwoHorizontalButtonDialogFragment()
        twoHorizontalButtonDialog.arguments = dialogArgs.toBundle()
        twoHorizontalButtonDialog.setListener(object :
            EVoucherTwoHorizontalButtonDialogFragment.Listener {
            override fun onClickLeftButton() {
                // Cancel here closes only this confirmation dialog; the share sheet stays open
                // with the chosen quantity.
                twoHorizontalButtonDialog.dismissAllowingStateLoss()
            }

            override fun onClickRightButton() {
                // The listener is told before the gift-card dialog opens; this handler does not
                // dismiss the confirmation dialog itself.
                mListener?.onClickRightButton(batchUuid, couponQuantity)
                showShareGiftCardDialog(
                    callApiToTransfer = callApiToTransfer,
                    goToECardFragment = goToECardFragment
                )
            }
        })
        // Shown through childFragmentManager, so the dialog is attached to this sheet; no tag is
        // given.
        twoHorizontalButtonDialog.show(childFragmentManager, "")
    }

    /**
     * Final step of the flow: both buttons close the dialogs, then either start the transfer
     * (Skip) or navigate to the e-card screen (Confirm).
     */
    fun showShareGiftCardDialog(
        callApiToTransfer: () -> Unit,
        goToECardFragment: () -> Unit
    ) {
        val argsBuilder = EVoucherTwoHorizontalButtonDialogFragmentArgs.Builder()
        argsBuilder.setTitle(getString(R.string.ev_voucher_share_share_coupon_gift_card_title))
        argsBuilder.setMessage(getString(R.string.ev_voucher_share_share_coupon_gift_card_message))
        argsBuilder.setLeftButtonText(getString(R.string.ev_voucher_common_skip))
        argsBuilder.setRightButtonText(getString(R.string.ev_voucher_common_confirm))
        val dialogArgs = argsBuilder.build()
        val giftCardDialog = EVoucherTwoHorizontalButtonDialogFragment()
        giftCardDialog.arguments = dialogArgs.toBundle()
        giftCardDialog.setListener(object : EVoucherTwoHorizontalButtonDialogFragment.Listener {
            override fun onClickLeftButton() {
                // Dialogs are dismissed through the gift dialog's fragment manager before the
                // transfer callback runs.
                giftCardDialog.dismissAllDialogs(giftCardDialog.requireFragmentManager())
                callApiToTransfer()
            }

            override fun onClickRightButton() {
                log(this, "fewfewfwefewfew 123213")
                giftCardDialog.dismissAllDialogs(giftCardDialog.requireFragmentManager())
                log(this, "fewfewfwefewfew  456456456")
                // Navigation runs only after the dismiss call above has been issued.
                goToECardFragment()
            }
        })
        giftCardDialog.show(childFragmentManager, "")
    }

    /**
     * Builds an ACTION_SEND intent with a fixed text extra and a store URI as data, grants read
     * permission on that URI, and launches the system chooser.
     */
    fun createShareIntent() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, "我send咗張電子禮券同電子卡俾你呀，你快啲開 [xxxxxxx] app 睇下啦！"
        )
        val uri =
            Uri.parse("https://play.google.com/store/apps/details?id=com.godgame.mj.android")
        shareIntent.data = uri
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A null chooser title leaves the title to the system default.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * The getter always returns false, whatever value setCancelable was given.
     */
    override fun isCancelable() = false
}
