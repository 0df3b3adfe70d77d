/*
 * Names the four states a voucher list shows: loading, empty, vouchers, or error.
 */
package com.soldarix.evoucher.data.model

sealed class EVoucherListState {
    object Loading : EVoucherListState()
    object Empty : EVoucherListState()
    object VoucherList : EVoucherListState()
    object Error : EVoucherListState()
}
