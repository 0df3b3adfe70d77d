/*
 * Names four voucher categories as Parcelable singleton objects, so one can be passed through a
 * Bundle.
 */
package com.soldarix.evoucher.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over these can cover all four without else.
 */
sealed class EVoucherListType : Parcelable {
    @Parcelize
    /**
     * Available Voucher
     */
    object Available : EVoucherListType()

    @Parcelize
    /**
     * Redeemed Voucher
     */
    object Redeemed : EVoucherListType()

    @Parcelize
    /**
     * Expired Voucher
     */
    object Expired : EVoucherListType()

    @Parcelize
    /**
     * Transferred Vouchers
     */
    object Transferred : EVoucherListType()
}
