/*
 * Told the adapter position of the filter chip whose cancel button was tapped.
 */
package com.soldarix.evoucher.ui.adapter

interface EVoucherFilterListAdapterListener {

    fun onClickCancelBtn(position: Int)
}
