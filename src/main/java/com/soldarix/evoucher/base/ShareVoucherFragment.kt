/*
 * Runs a voucher sharing flow over an activity-scoped view model. A phone number entered in the
 * input dialog starts member validation. A successful result opens the share-coupon sheet for
 * members or an invite dialog for non-members. The sheet stores a transfer request and starts the
 * transfer, and a successful transfer shows the success dialog. Both result collectors are
 * registered by observeData, and they act only while voucherTabType is Available, so a subclass
 * must set that field before results arrive.
 */
package com.soldarix.evoucher.base

import android.content.Intent

import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.request.TransferVoucherRequest
import com.soldarix.evoucher.data.remote.response.ValidateMemberResponse
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.collectFlow
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.ui.dialog.EVoucherBottomShareCouponDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherBottomShareCouponDialogFragmentArgs
import com.soldarix.evoucher.ui.dialog.EVoucherInputTextViewTwoHorizontalButtonDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs
import com.soldarix.evoucher.ui.dialog.EVoucherTwoHorizontalButtonDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherTwoHorizontalButtonDialogFragmentArgs
import com.soldarix.evoucher.ui.dialog.EVoucherTwoVerticalButtonsDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherTwoVerticalButtonsDialogFragmentArgs
import com.soldarix.evoucher.ui.fragment.detail.EVoucherDetailFragment
import com.soldarix.evoucher.ui.fragment.list.EVoucherListFragment
import com.soldarix.evoucher.ui.viewmodel.EVoucherShareVoucherViewModel

open class ShareVoucherFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {
    /**
     * Scoped to the activity, so every fragment of that activity that reads this property gets the
     * same instance and sees the same validateMember and transferVoucher streams.
     */
    val shareVoucherViewModel: EVoucherShareVoucherViewModel by activityViewModels()

    /**
     * Starts as null; with null or any value other than Available, both collectors drop every
     * result without showing anything.
     */
    var voucherTabType: EVoucherListType? = null

    override fun initLayout() {
        super.initLayout()

    }

    override fun observeData() {
        super.observeData()

        observeValidateMember()
        observeTransferVoucher()
    }

    fun observeValidateMember() {
        // Only a Success carrying non-null data is acted on; failures, loading states and null
        // data produce no UI.
        collectFlow(shareVoucherViewModel.validateMember) {
            when (it) {
                is ApiResult.Success -> {
                    // Inside this block, it is the response body and it.data is its inner Data
                    // object, which shadows the ApiResult of the outer lambda.
                    it.data?.let {
                        when (voucherTabType) {
                            EVoucherListType.Available -> {
                                if (it.data.is_member) {
                                    // Expects voucher_groups to hold at least one entry, and only
                                    // the first group is passed on to the share sheet.
                                    showShareCouponDialog(it.data.voucher_groups[0], it.data.identifier)
                                } else {
                                    log("show showInviteMemberDialog")
                                    showInviteMemberDialog()
                                }
                            }

                            else -> Unit
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    fun observeTransferVoucher() {
        collectFlow(shareVoucherViewModel.transferVoucher) {
            // The tab check comes before the result type, so on any other tab even a successful
            // transfer is not logged.
            when (voucherTabType) {
                EVoucherListType.Available -> {
                    when (it) {
                        is ApiResult.Success -> {
                            // Only Success produces UI; the Failure, Loading and fallback branches
                            // only write to the log.
                            showShareSuccessDialog()
                            log("transfer123123 success " + it)
                            log("transfer123123 success " + it.data)
                        }

                        is ApiResult.Failure -> {

                            log("transfer123123 fail " + it)
                            log("transfer123123 fail " + it.data)
                        }

                        is ApiResult.Loading -> {
                            log("transfer123123 Loading " + it)
                            log("transfer123123 Loading " + it.data)
                        }

                        else -> {
                            log("transfer123123 unknown " + it)
                            log("transfer123123 unknown " + it.data)

                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Entry point of the flow: it asks for the receiver's phone number and triggers validation,
     * whose result comes back through observeValidateMember.
     */
    fun showShareDialog(batchUuid: String?) {
        val safeArgs = EVoucherInputTextViewTwoHorizontalButtonDialogFragmentArgs.Builder()
            .setTitle(getString(R.string.ev_voucher_share_recevier_phone_number))
            .setLeftButtonText(getString(R.string.ev_voucher_share_clear))
            .setRightButtonText(getString(R.string.ev_voucher_share_next))
            .setIsInput(true)
            .build()

        val fragment = EVoucherInputTextViewTwoHorizontalButtonDialogFragment().apply {
            arguments = safeArgs.toBundle()

            setListener(object :
                EVoucherInputTextViewTwoHorizontalButtonDialogFragment.Listener {
                override fun onClickLeftButton() {
                    dismissAllowingStateLoss()
                }

                override fun onClickRightButton(phoneNumber: String?) {
                    // A null phone number skips validation, but the dialog is still dismissed,
                    // which ends the flow.
                    phoneNumber?.let {
                        // A null batchUuid is sent as an empty string rather than being rejected.
                        shareVoucherViewModel.getValidateMember(phoneNumber, batchUuid ?: "")
                    }

                    dismissAllowingStateLoss()
                }
            })
        }

        // Shown on this fragment's child manager with an empty tag, so repeated calls can stack
        // several input dialogs.
        fragment.show(childFragmentManager, "")
    }

    fun showInviteMemberDialog() {
        val safeArgs = EVoucherTwoHorizontalButtonDialogFragmentArgs.Builder()
            .setTitle(getString(R.string.ev_voucher_share_become_member_title))
            .setMessage(getString(R.string.ev_voucher_share_become_member_message))
            .setLeftButtonText(getString(R.string.ev_voucher_common_cancel))
            .setRightButtonText(getString(R.string.ev_voucher_share_become_member_invite))
            .build()

        val fragment = EVoucherTwoHorizontalButtonDialogFragment().apply {
            arguments = safeArgs.toBundle()

            setListener(object :
                EVoucherTwoHorizontalButtonDialogFragment.Listener {
                override fun onClickLeftButton() {
                    dismissAllowingStateLoss()
                }

                override fun onClickRightButton() {

                    // A null non-member message still opens the system chooser, with empty text.
                    createShareIntent(EVoucherManager.transferMessageForNonMember ?: "")

                    dismissAllowingStateLoss()
                }
            })
        }

        fragment.show(childFragmentManager, "")
    }

    /**
     * Receives the first voucher group and identifier from a successful validation, and feeds the
     * transfer stream that observeTransferVoucher watches.
     */
    fun showShareCouponDialog(
        validateMemberResponseVoucherDetail: ValidateMemberResponse.Data.VoucherGroup,
        identifier: String
    ) {
        val safeArgs = EVoucherBottomShareCouponDialogFragmentArgs.Builder()
            .setIdentifier(identifier)
            .setShareVoucherDetail(validateMemberResponseVoucherDetail)
            .build()

        val fragment = EVoucherBottomShareCouponDialogFragment().apply {
            arguments = safeArgs.toBundle()

            setListener(object : EVoucherBottomShareCouponDialogFragment.Listener {
                override fun onClickLeftButton() {
                    dismissAllowingStateLoss()
                }

                override fun onClickRightButton(batchUuid: String, couponQuantity: Int) {

                    // This callback only stores the request on the view model and makes no API
                    // call; the transfer starts only when the dialog calls
                    // performTransferVoucherApi.
                    shareVoucherViewModel.transferVoucherRequest = TransferVoucherRequest(
                        null,
                        safeArgs.identifier!!,
                        listOf(TransferVoucherRequest.Voucher(batchUuid, couponQuantity)),
                        null,
                        null,
                        null
                    )
                }

                override fun performTransferVoucherApi(request: TransferVoucherRequest) {
                    // Inside this anonymous object, childFragmentManager resolves to the dialog
                    // fragment, which is the receiver of apply, and not to this fragment.
                    shareVoucherViewModel.getTransferVoucher(childFragmentManager, request)
                }

                // Here findNavController is called on the dialog fragment, the innermost receiver,
                // and the Navigation library reaches the host controller through its parent
                // fragments.
                override fun goToECardFragment() {
                    log("rgregregewg")
                    // A null origin page skips navigation entirely, and an origin that is neither
                    // the list nor the detail fragment matches no branch and does nothing.
                    shareVoucherViewModel.goFromWhichPage?.let {
                        log("rgregregewg 123")
                        when (it) {
                            is EVoucherListFragment -> {
                                log("rgregregewg 456")
                                findNavController().navigate(R.id.action_frag_evoucher_index_to_EVoucherSelectGiftCardFragment)
                            }

                            is EVoucherDetailFragment -> {
                                log("rgregregewg 789")
                                findNavController().navigate(R.id.action_frag_evoucher_detail_to_EVoucherSelectGiftCardFragment)
                            }
                        }
                    }
                }
            })
        }
        // Unlike the other dialogs, this sheet goes on this fragment's own fragment manager, so it
        // is a sibling of this fragment rather than a child.
        fragment.show(requireFragmentManager(), "")
    }

    fun createShareIntent(message: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.type = "text/plain"
        // A null chooser title lets the system use its default title.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Shown only after a successful transfer while on the Available tab.
     */
    fun showShareSuccessDialog() {
        val safeArgs = EVoucherTwoVerticalButtonsDialogFragmentArgs.Builder()
            .setIcon(true)
            .setIconRes(R.drawable.tick)
            .setTitle(getString(R.string.ev_voucher_share_share_coupon_gift_card_success_message))
            .setFirstButtonText(getString(R.string.ev_voucher_share_share_coupon_gift_card_success_check))
            .setSecondButtonText(getString(R.string.ev_voucher_share_share_coupon_gift_card_success_inform))
            .build()

        val fragment = EVoucherTwoVerticalButtonsDialogFragment().apply {
            arguments = safeArgs.toBundle()
            setListener(object : EVoucherTwoVerticalButtonsDialogFragment.Listener {
                override fun onClickFirstButton() {
                    dismissAllowingStateLoss()
                    // Pops back to the voucher index without removing it, so the index becomes the
                    // visible screen; findNavController resolves on the dialog here as well.
                    findNavController().popBackStack(R.id.frag_evoucher_index, false)
                }

                override fun onClickSecondButton() {

                    // Uses the member message, and a null message is sent as empty text, just as
                    // in the invite dialog.
                    createShareIntent(EVoucherManager.transferMessageForMember ?: "")

                    dismissAllowingStateLoss()
                }

            })
        }

        fragment.show(childFragmentManager, "")
    }
}
