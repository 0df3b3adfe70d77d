/*
 * Callbacks a voucher row fires when the row or its share button is tapped.
 */
package com.soldarix.evoucher.ui.adapter.list

import com.soldarix.evoucher.data.remote.response.EVoucherResponse

interface EVoucherListAdapterListener {
    fun onItemClick(item: EVoucherResponse.Data?)
    fun onShareBtnClick(item: EVoucherResponse.Data?)
}
