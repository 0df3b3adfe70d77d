/*
 * Models the body of a voucher-transfer reply as immutable data classes nested one per level, with
 * the voucher under data and its group, company, categories and face value beneath it.
 */
package com.soldarix.evoucher.data.remote.response

data class TransferVoucherResponse(
    val data: Data
) {
    data class Data(
        val bottom_text: String,
        val id: Int,
        val quantity_display: String,
        val quantity: String,
        val redemption_end: String,
        val redemption_start: String,
        val voucher_group: VoucherGroup
    ) {
        /**
         * categories is a list, so a group may hold zero or more categories.
         */
        data class VoucherGroup(
            val alias: String,
            val company: Company,
            val categories: List<Category>,
            val description: String,
            val face_value: FaceValue,
            val active_minutes: Int,
            val terms_and_conditions: String,
            val thumbnail_url: String,
            val title: String
        ) {
            data class Company(
                val alias: String,
                val description: String,
                val logo_url: String,
                val title: String
            )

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
                 * Inside FaceValue this nested Unit hides kotlin.Unit, so Kotlin's own Unit needs
                 * its full name there.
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
