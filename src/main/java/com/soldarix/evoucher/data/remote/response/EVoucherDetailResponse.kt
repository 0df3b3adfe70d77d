/*
 * Response model for one voucher's detail, nested as the JSON is: data holds the batch fields, and
 * voucher_group holds the group's texts, images, company logo and face value.
 */
package com.soldarix.evoucher.data.remote.response

/**
 * One voucher batch (available, expired) or one voucher (redeemed, transferred), as the detail
 * screen shows it. Property names keep the snake_case of the response keys.
 */
data class EVoucherDetailResponse(
    val `data`: Data
) {
    /**
     * Every batch field may be null. voucher_group is declared non-null, as are
     * terms_and_conditions and face_value.price inside it, so callers read those without null
     * checks.
     */
    data class Data(
        val batch_uuid: String?,
        val quantity: Int?,
        val bottom_text: String?,
        val available_to_transfer: Int?,
        val redemption_start: String?,
        val redemption_end: String?,
        val voucher_group: VoucherGroup
    ) {
        data class VoucherGroup(
            val thumbnail_url: String?,
            val company: Company,
            val alias: String?,
            val title: String?,
            val description: String?,
            val face_value: FaceValue,
            val terms_and_conditions: String,
            val pre_activate_title: String?,
            val pre_activate_message: String?,
            val pre_activate_message_remark: String?,
            val active_minutes: Int?
        ) {
            data class Company(
                val logo_url: String?
            )

            data class FaceValue(
                val price: String
            )
        }
    }
}
