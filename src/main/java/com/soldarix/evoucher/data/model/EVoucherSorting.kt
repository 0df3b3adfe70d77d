/*
 * Two fixed choices for voucher list order: newest first or oldest first.
 */
package com.soldarix.evoucher.data.model

sealed class EVoucherSorting {
    object LatestToOldest : EVoucherSorting()
    object OldestToLatest : EVoucherSorting()
}
