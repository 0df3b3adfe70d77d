/*
 * Shows the e-voucher code screen as a BaseFragment with the frag_evoucher_code layout; initLayout
 * adds nothing beyond the base class setup.
 */
package com.soldarix.evoucher.ui.fragment.code

import by.kirich1409.viewbindingdelegate.viewBinding

import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherIndexBinding
import com.soldarix.evoucher.base.BaseFragment

internal class EVoucherCodeFragment : BaseFragment(R.layout.frag_evoucher_code) {
    private val binding: FragEvoucherIndexBinding by viewBinding(FragEvoucherIndexBinding::bind)


    override fun initLayout() {
        super.initLayout()
    }

}
