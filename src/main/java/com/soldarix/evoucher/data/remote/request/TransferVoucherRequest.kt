/*
 * Describes a voucher transfer to one identifier: batch quantities plus optional sender, message,
 * card and image, parcelable between Android components.
 */
package com.soldarix.evoucher.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferVoucherRequest(
	var sender_name: String? = null,
	var identifier: String,
	var vouchers: List<Voucher?>,
	var message: String? = null,
	var greeting_card_id: Int? = null,
	var image_id: Int?
) : Parcelable {

	/**
	 * Each entry pairs a batch UUID with how many vouchers to send.
	 */
	@Parcelize
	data class Voucher(
		var batch_uuid: String,
		var quantity: Int
	) : Parcelable
}
