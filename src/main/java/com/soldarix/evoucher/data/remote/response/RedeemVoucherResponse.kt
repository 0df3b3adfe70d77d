/*
 * Response model for activating a voucher; every nested level is Parcelable, so the whole Data
 * tree travels as one argument.
 */
package com.soldarix.evoucher.data.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An activated voucher: its code (a QR image) or, for a web-link voucher, the page that shows it.
 * Data is Parcelable because the redeem screen takes it as a navigation argument.
 */
data class RedeemVoucherResponse(
    val `data`: Data?
) {
    /**
     * is_web_link tells which of the nullable fields to show: webview_url for a web-link voucher,
     * otherwise voucher_code and barcode_image.
     */
    @Parcelize
    data class Data(
        val is_web_link: Boolean,
        val show_next_button: Boolean,
        val pre_next_activate_message: String?,
        val voucher_code: String?,
        val webview_url: String?,
        val barcode_image: String?,
        val activated_until: String?,
        val voucher_group: VoucherGroup
    ) : Parcelable {
        @Parcelize
        data class VoucherGroup(
            val title: String?,
            val face_value: FaceValue
        ) : Parcelable {
            @Parcelize
            data class FaceValue(
                val price: String
            ) : Parcelable
        }
    }
}
