/*
 * Nested immutable data classes model one received voucher: the wrapper holds a single Data record
 * with sender, message and timing fields, plus a VoucherGroup that lists categories, active
 * minutes, terms and a face value.
 */
package com.soldarix.evoucher.data.remote.response

data class ReadReceiveVoucherResponse(
    val data: Data
) {
    data class Data(
        val greeting_card_image_url: String,
        val id: Int,
        val message: String,
        val received_at: String,
        val quantity: Int,
        val seen_at: String,
        val sender_name: String,
        val voucher_group: VoucherGroup
    ) {
        data class VoucherGroup(
            val alias: String,
            val categories: List<Category>,
            val description: String,
            val face_value: FaceValue,
            val active_minutes: Int,
            val terms_and_conditions: String,
            val thumbnail_url: String,
            val title: String
        ) {
            data class Category(
                val alias: String,
                val description: String,
                val title: String
            )
            data class FaceValue(
                val display: String,
                val price: String,
                val unit: Unit
            ) {
                /**
                 * Inside FaceValue the name Unit refers to this nested class, not kotlin.Unit, so
                 * the unit property has this type.
                 */
                data class Unit(
                    val description: String?,
                    val position: String,
                    val value: String
                )
            }
        }
    }
}
