/*
 * Creates one EVoucherListFragment for each ViewPager2 tab and passes it the voucher list type for
 * its position as navigation arguments.
 */
package com.soldarix.evoucher.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.ui.fragment.list.EVoucherListFragment
import com.soldarix.evoucher.ui.fragment.list.EVoucherListFragmentArgs

class EVoucherIndexPagerAdapter(parent: Fragment) : FragmentStateAdapter(parent) {

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 3 map to Available, Redeemed, Expired and Transferred, so the tab labels
        // must follow this order.
        val eVoucherType = when (position) {
            0 -> EVoucherListType.Available
            1 -> EVoucherListType.Redeemed
            2 -> EVoucherListType.Expired
            3 -> EVoucherListType.Transferred
            else -> null
        }
        val fragment = EVoucherListFragment()
        fragment.arguments =
            eVoucherType.let { EVoucherListFragmentArgs.Builder().setType(it).build().toBundle() }
        return fragment
    }

    override fun getItemCount(): Int {
        // The transferred tab is shown only when sharing is enabled
        return when (EVoucherManager.enableSharing) {
            true -> 4
            false -> 3
        }
    }
}
