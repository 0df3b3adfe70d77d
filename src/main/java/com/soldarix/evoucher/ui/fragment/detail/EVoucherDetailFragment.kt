/*
 * Shows one e-voucher's details and lets the user redeem or share it. initLayout asks the shared
 * detail view model to load the voucher, by voucherUuid or by id depending on tabType. The
 * observers set up in observeData react to three flows: the detail result fills the screen, the
 * show-voucher result picks the redeem path, and the redeem result opens the success screen.
 * initDetail caches the name, quantity, pre-activation dialog texts and activeMinutes in fields.
 * The redeem and share handlers read these fields when they are clicked, so they work only after a
 * detail result has arrived.
 */
package com.soldarix.evoucher.ui.fragment.detail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherDetailBinding
import com.soldarix.evoucher.base.ShareVoucherFragment
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.response.EVoucherDetailResponse
import com.soldarix.evoucher.data.remote.response.RedeemVoucherResponse
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.collectFlow
import com.soldarix.evoucher.helper.extension.fromHtml
import com.soldarix.evoucher.helper.extension.highlight
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toVisible
import com.soldarix.evoucher.ui.dialog.ConfirmUseEVoucherDialogFragment
import com.soldarix.evoucher.ui.dialog.ConfirmUseEVoucherDialogFragmentArgs
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragment
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragmentArgs
import com.soldarix.evoucher.ui.dialog.EVoucherTwoHorizontalButtonDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherTwoHorizontalButtonDialogFragmentArgs
import com.soldarix.evoucher.ui.fragment.redeem.EVoucherRedeemFragment
import com.soldarix.evoucher.ui.viewmodel.EVoucherDetailViewModel
import com.soldarix.evoucher.ui.viewmodel.RedeemVoucherViewModel

class EVoucherDetailFragment : ShareVoucherFragment(R.layout.frag_evoucher_detail) {

    private val binding by viewBinding(FragEvoucherDetailBinding::bind)
    /**
     * Scoped to the activity, so the loaded detail state is shared with other fragments in the
     * same activity and outlives this fragment's view.
     */
    private val detailViewModel by activityViewModels<EVoucherDetailViewModel>()
    /**
     * Scoped to this fragment; its redeem result is only observed here.
     */
    private val redeemVoucherViewModel by viewModels<RedeemVoucherViewModel>()
    private val args: EVoucherDetailFragmentArgs by navArgs()

    private var alias: String? = null
    private var redemptionStart: String? = null
    private var redemptionEnd: String? = null
    private var voucherName: String? = null
    private var redeemDialogTitle: String? = null
    private var redeemDialogMessage: String? = null
    private var redeemDialogRemark: String? = null
    private var activeMinutes: Int? = null
    private var quantity: Int? = null

    override fun initLayout() {
        super.initLayout()

        // Only the available tab sets voucherTabType; other tabs leave the base-class value
        // unchanged.
        if (args.tabType == "available") {
            voucherTabType = EVoucherListType.Available
        }

        // Available and expired vouchers are fetched by voucherUuid, redeemed and transferred ones
        // by id. Any other or null tabType, or a null key, sends no request and the screen stays
        // empty.
        if (args.tabType == "available" || args.tabType == "expired") {
            log(this, "args.voucherUuid 123 ${args.voucherUuid}")
            args.voucherUuid?.let { voucherUuId ->
                args.tabType?.let { tabType ->
                    detailViewModel.getVoucherDetail(voucherUuId, tabType)
                }
            }
        } else if (args.tabType == "redeemed" || args.tabType == "transferred") {
            log(this, "args.id 123 ${args.id}")
            args.id?.let {
                args.tabType?.let { tabType ->
                    detailViewModel.getVoucherDetail(it, tabType)
                }
            }
        }

        binding.viewToolbar.changeBackgroundToNull()
        binding.viewToolbar.overrideLeadingOnClick {
                // The flag is read from the hosting activity's launch extras; when the activity
                // was opened straight into this screen, back closes the whole activity instead of
                // returning to the index.
                val isMotherAppToDetail = requireActivity().intent.extras?.getBoolean("isMotherAppToDetail") == true
                if (isMotherAppToDetail) {
                    requireActivity().finish()
                } else {
                    // inclusive = false keeps the index destination on the stack, so every screen
                    // above it, this one included, is popped.
                    findNavController().popBackStack(R.id.frag_evoucher_index, false)
                }
        }

        setGradientColor()
    }

    override fun observeData() {
        super.observeData()

        observeVoucherDetail()
        observeVoucherShow()
        observeRedeemData()
    }

    fun observeVoucherDetail() {
        // Loading shows the progress bar; Success hides it, and so does Failure, which shows the
        // error dialog.
        collectFlow(detailViewModel.voucherDetail) {
            when (it) {
                is ApiResult.Loading -> {
                    binding.evoucherProgressBar.toVisible()
                }
                is ApiResult.Success -> {
                    binding.evoucherProgressBar.toGone()
                    // A Success with null data only hides the progress bar; evoucherDetailInfo
                    // stays hidden because only initDetail makes it visible.
                    it.data?.let {
                        log(this, " it.data?.let ${it.data}")
                        initDetail(it)
                    }
                }
                is ApiResult.Failure -> {
                    log(this, "show dialog")
                    binding.evoucherProgressBar.toGone()
                    // A new RemoteRepository is created for each failure just to show the error
                    // popup in this fragment's child manager.
                    RemoteRepository().popUpHandleFailure(childFragmentManager, getString(R.string.ev_voucher_list_error))
                }
                else -> {
                    binding.evoucherProgressBar.toGone()
                }
            }
        }
    }

    fun initDetail(eVoucherDetailResponse: EVoucherDetailResponse) {

        val data = eVoucherDetailResponse.data

        binding.thumbnail.loadFromUrl(
            url = data.voucher_group.thumbnail_url,
            placeHolder = R.drawable.floating_icon_placeholder
        )

        binding.layoutVoucherFloatingButtonContainer.ivBrand.loadFromUrl(
            url = data.voucher_group.company.logo_url,
            placeHolder = R.drawable.floating_icon_placeholder
        )

        // These fields outlive this call; the navigation and dialog handlers read them at click
        // time.
        alias = data.voucher_group.alias
        redemptionStart = data.redemption_start
        redemptionEnd = data.redemption_end
        voucherName = data.voucher_group.title

        binding.layoutVoucherDetailInfo.apply {
            detailVoucherTitle.text = data.voucher_group.title

            // Stored for later navigation, where null falls back to a quantity of 1.
            quantity = data.quantity
            // The localized pattern is filled with the face-value price and then the quantity, in
            // that order.
            detailVoucherPriceUnit.text = String.format(
                getString(R.string.ev_voucher_coupon_price_unit),
                data.voucher_group.face_value.price,
                data.quantity
            )

            detailVoucherValidDate.text = data.bottom_text

            // brand theme
            EVoucherManager.secondaryColor?.let { color ->
                detailVoucherPriceUnit.highlight(
                    highlight = detailVoucherPriceUnit.text.slice(0..data.voucher_group.face_value.price.length).toString(),
                    text = detailVoucherPriceUnit.text.toString(),
                    color = color
                )
            }

            deatilVoucherDetailContent.text = data.voucher_group.description
            log(this, "fwqfwfwqf ${data.voucher_group.terms_and_conditions.fromHtml()}")
            deatilVoucherTncContent.text = data.voucher_group.terms_and_conditions.fromHtml()
        }

        if (EVoucherManager.enableSharing) {
            // A null transferable count becomes 0, which makes initShareBtn disable the button.
            initShareBtn(data.available_to_transfer ?: 0)
        } else {
            binding.layoutVoucherDetailInfo.btnShare.toGone()
        }
        binding.evoucherDetailInfo.toVisible()

        // The redeem button is wired only once a detail has loaded. The pre-activation texts and
        // activeMinutes are assigned just below, which still comes before any click can read them.
        initRedeemBtn() // init redeem btn

        redeemDialogTitle = data.voucher_group.pre_activate_title
        redeemDialogMessage = data.voucher_group.pre_activate_message
        redeemDialogRemark = data.voucher_group.pre_activate_message_remark
        // 0 means the voucher needs no activation period, and confirming redeems it at once. See
        // showRedeemDialog.
        activeMinutes = data.voucher_group.active_minutes
    }

    fun setGradientColor() {
        // Gradient from fully transparent at the top to black at alpha 0x66 (102 of 255, about
        // 40%) at the bottom.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, 0x66000000)
        )
        binding.gradientBar.background = gradient
    }

    private fun initRedeemBtn() {
        if (args.tabType == "available") {
            binding.evoucherRedeemBtn.apply {
                isEnabled = true

                performBtnClick {
                    // Checks this back stack entry's saved state for a true flag under the redeem
                    // fragment's expiry key. When it is set, the expiry dialog is shown instead of
                    // starting a new redeem.
                    val isRedeemExpireDialogPopBack = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                        EVoucherRedeemFragment.NAV_KEY_IS_REDEEM_EXPIRE
                    )?.value
                    if (isRedeemExpireDialogPopBack == true) {
                        showRedeemExpireDialog()
                        return@performBtnClick
                    }
                    // The response arrives through observeVoucherShow, which decides between the
                    // activated-voucher screen and the confirm dialog.
                    args.voucherUuid?.let { detailViewModel.showVoucher(it) }
                }
            }
        } else {
            // On other tabs the button is still shown, but it is disabled and dimmed to half
            // opacity.
            binding.evoucherRedeemBtn.apply {
                isEnabled = false
                alpha = 0.5f
            }
        }
        binding.evoucherRedeemBtn.toVisible()
    }

    private fun observeVoucherShow() {
        collectFlow(detailViewModel.showVoucher) {
            when (it) {
                is ApiResult.Loading -> {
                    binding.evoucherProgressBar.toVisible()
                }
                is ApiResult.Success -> {
                    binding.evoucherProgressBar.toGone()

                    val vouchers = it.data?.data
                    // A non-empty list means vouchers are already activated. The redeem screen
                    // opens on the first one and is given the total count, so for three entries it
                    // gets vouchers[0] and a count of 3. A null or empty list leads to the confirm
                    // dialog instead.
                    if (!vouchers.isNullOrEmpty()) {
                        showActivatedVoucher(vouchers[0], vouchers.size)
                    } else {
                        showRedeemDialog(args.voucherUuid)
                    }
                }
                is ApiResult.Failure -> {
                    log(this, "show dialog")
                    binding.evoucherProgressBar.toGone()
                    RemoteRepository().popUpHandleFailure(childFragmentManager, getString(R.string.ev_voucher_list_error))
                }
                else -> {
                    binding.evoucherProgressBar.toGone()
                }
            }
        }
    }

    private fun showActivatedVoucher(data: RedeemVoucherResponse.Data, activatedVoucherCount: Int) {
        val action = EVoucherDetailFragmentDirections.actionFragEvoucherDetailToEVoucherRedeemFragment()
        action.voucherUuid = args.voucherUuid
        action.voucherName = voucherName
        action.redeemVoucherResponse = data
        action.quantity = quantity ?: 1
        action.activatedVoucherCount = activatedVoucherCount

        findNavController().navigate(action)
    }

    private fun showRedeemDialog(voucherUuid: String?) {
        // This local args shadows the fragment's navArgs inside the function, which is why the
        // voucher uuid comes in as a parameter.
        val args = ConfirmUseEVoucherDialogFragmentArgs.Builder().apply {
            setTitle(redeemDialogTitle ?: getString(R.string.ev_voucher_confirm_redeem))
            setMessage(redeemDialogMessage ?: getString(R.string.ev_voucher_confirm_redeem_reminder))
            // The remark has no fallback and may be passed on as null.
            setRemark(redeemDialogRemark)
            setRightButtonText(getString(R.string.ev_voucher_confirm_redeem_confirm_button))
            setLeftButtonText(getString(R.string.ev_voucher_common_cancel))
        }.build()
        val dialog = ConfirmUseEVoucherDialogFragment().apply {
            arguments = args.toBundle()
            setListener(
                object : ConfirmUseEVoucherDialogFragment.Listener {
                    override fun onClickLeftButton() {
                        dismissAllowingStateLoss()
                    }

                    override fun onClickRightButton() {
                        // No activation period: redeem right away
                        if (activeMinutes == 0 && voucherUuid != null) {
                            redeemVoucherViewModel.useRedeemVoucher(voucherUuid)
                        } else {
                            val action2 = EVoucherDetailFragmentDirections.actionFragEvoucherDetailToEVoucherRedeemFragment()
                            action2.voucherUuid = voucherUuid
                            action2.voucherName = voucherName
                            action2.quantity = quantity ?: 1
                            action2.activatedVoucherCount = 0
                            findNavController().navigate(action2)
                        }
                        // The dialog is dismissed on both paths. dismissAllowingStateLoss does not
                        // fail if the state has already been saved.
                        dismissAllowingStateLoss()
                    }
                }
            )
        }
        dialog.show(childFragmentManager, "")
    }

    fun showRedeemExpireDialog() {
        // As in showRedeemDialog, this local args shadows the fragment's navArgs.
        val args = EVoucherSingleButtonDialogWithTitleFragmentArgs.Builder().apply {
            setTitle(getString(R.string.ev_voucher_redeem_expired_message))
            setBtnText(getString(R.string.ev_voucher_redeem_expired_button))
            setIcon(false)
        }.build()
        val dialog = EVoucherSingleButtonDialogWithTitleFragment().apply {
            arguments = args.toBundle()
            setListener(
                object : EVoucherSingleButtonDialogWithTitleFragment.Listener {
                    override fun onClick() {
                        // Pops the back stack once, leaving this screen after the user
                        // acknowledges the expiry.
                        findNavController().popBackStack()
                    }
                }
            )
        }
        dialog.show(childFragmentManager, "")
    }

    fun initShareBtn(quantityForShareLeft: Int?) {
        // Sharing is enabled only on the available tab with a positive transferable count;
        // otherwise the button is disabled at half opacity. A count of 0 from initDetail's
        // fallback lands in the disabled branch.
        if (args.tabType == "available" && quantityForShareLeft!! > 0) {
            binding.layoutVoucherDetailInfo.btnShare.setOnDebouncedClickListener {
                // Records this fragment as the screen the share flow started from, on the shared
                // share view model.
                shareVoucherViewModel.goFromWhichPage = this

                // The batch uuid is read from the latest detail state when the button is clicked,
                // not captured when the listener is set.
                val availableVouchersResult = detailViewModel.voucherDetail.value
                val shareBatchUuid = availableVouchersResult.data?.data?.batch_uuid.orEmpty()

                showShareDialog(shareBatchUuid)
            }
        } else {
            binding.layoutVoucherDetailInfo.btnShare.isEnabled = false
            binding.layoutVoucherDetailInfo.btnShare.alpha = 0.5f
        }
    }

    /**
     * Offers to attach a gift card to a share. Skip goes straight to the success dialog, and
     * confirm navigates to gift card selection. Both buttons then dismiss the dialog.
     */
    fun showShareGiftCardDialog() {
        val args = EVoucherTwoHorizontalButtonDialogFragmentArgs.Builder().apply {
            setTitle(getString(R.string.ev_voucher_share_share_coupon_gift_card_title))
            setMessage(getString(R.string.ev_voucher_share_share_coupon_gift_card_message))
            setLeftButtonText(getString(R.string.ev_voucher_common_skip))
            setRightButtonText(getString(R.string.ev_voucher_common_confirm))
        }.build()
        val dialog = EVoucherTwoHorizontalButtonDialogFragment().apply {
            arguments = args.toBundle()
            setListener(
                object : EVoucherTwoHorizontalButtonDialogFragment.Listener {
                    override fun onClickLeftButton() {
                        showShareSuccessDialog()
                        dismissAllowingStateLoss()
                    }

                    override fun onClickRightButton() {
                        findNavController().navigate(R.id.action_frag_evoucher_index_to_EVoucherSelectGiftCardFragment)
                        dismissAllowingStateLoss()
                    }
                }
            )
        }
        dialog.show(childFragmentManager, "")
    }

    private fun observeRedeemData() {
        // A Success opens the success screen. A Failure shows the shared error popup. Every branch
        // except Loading hides the progress bar.
        collectFlow(redeemVoucherViewModel.voucherRedeem) {
            when (it) {
                is ApiResult.Loading -> {
                    binding.evoucherProgressBar.toVisible()
                }
                is ApiResult.Success -> {
                    binding.evoucherProgressBar.toGone()
                    // Only the voucher name is passed to the success screen.
                    val action = EVoucherDetailFragmentDirections.actionFragEvoucherDetailToEVoucherRedeemSuccessFragment()
                    action.voucherName = voucherName
                    findNavController().navigate(action)
                }
                is ApiResult.Failure -> {
                    binding.evoucherProgressBar.toGone()
                    RemoteRepository().popUpHandleFailure(childFragmentManager, getString(R.string.ev_voucher_list_error))
                }
                else -> {
                    binding.evoucherProgressBar.toGone()
                }
            }
        }
    }
}
