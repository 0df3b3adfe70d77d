/*
 * Defines the events a voucher list can receive; Refresh is the only one.
 */
package com.soldarix.evoucher.data.model

sealed class EVoucherListEvent {
    object Refresh : EVoucherListEvent()
}
