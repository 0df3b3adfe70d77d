/*
 * Shows the redeem-success screen. The message inserts the voucher name from the navigation
 * arguments into a string resource. The single action button returns to the e-voucher index, and
 * its label depends on EVoucherManager.appRole.
 */
package com.soldarix.evoucher.ui.fragment.redeem

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherRedeemCodeSuccessBinding
import com.soldarix.evoucher.base.BaseFragment
import com.soldarix.evoucher.data.enumeration.AppRole
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener

class EVoucherRedeemSuccessFragment : BaseFragment(R.layout.frag_evoucher_redeem_code_success) {

    private val binding by viewBinding(FragEvoucherRedeemCodeSuccessBinding::bind)
    private val args: EVoucherRedeemSuccessFragmentArgs by navArgs()

    override fun initLayout() {
        super.initLayout()
        disableBack()
        binding.redeemEvoucherBtnAction.text = getButtonText()
        binding.redeemEvoucherBtnAction.setOnDebouncedClickListener {
            // Passing false keeps the index destination on the back stack and removes only the
            // screens above it.
            findNavController().popBackStack(R.id.frag_evoucher_index, false)
        }
        binding.redeemEvoucherSuccessMessage.text =
            String.format(
                getString(R.string.ev_voucher_share_redeem_coupon_success_message),
                args.voucherName,
            )
    }

    private fun getButtonText(): String {
        // WePlus and HutchGoWePlus get the plain OK label, and every other role falls to the
        // receive-confirm label.
        return when (EVoucherManager.appRole) {
            AppRole.WePlus,
            AppRole.HutchGoWePlus,
            -> getString(R.string.ev_voucher_common_ok)
            else -> getString(R.string.ev_voucher_receive_coupon_confirm)
        }
    }
}
