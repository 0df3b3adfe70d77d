/*
 * Response model for the list of received vouchers; a null data is distinct from an empty list.
 */
package com.soldarix.evoucher.data.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The unread vouchers that other members sent. Data is Parcelable because the received-voucher
 * dialogs take it as a navigation argument.
 */
data class ReceiveVouchersResponse(
    val `data`: List<Data>?
) {
    @Parcelize
    data class Data(
        val id: Int,
        val batch_uuid: String,
        val sender_name: String?,
        val greeting_card_image_url: String
    ) : Parcelable
}
