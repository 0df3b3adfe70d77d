/*
 * Models one page of a voucher listing as immutable data classes: Data holds each voucher row,
 * while Links and Meta describe paging. Nothing here computes values; the data modifier derives
 * equality, copy and toString from constructor properties.
 */
package com.soldarix.evoucher.data.remote.response

data class EVoucherResponse(
    val `data`: List<Data>,
    val links: Links,
    val meta: Meta
) {
    /**
     * One voucher row; id, is_available_to_activate and available_to_transfer are nullable and
     * need handling when absent, while quantity is a non-null Int.
     */
    data class Data(
        val activated_until: String,
        val batch_uuid: String,
        val bottom_text: String,
        val is_available_to_activate: Boolean?,
        val available_to_transfer: Int?,
        val quantity_display: String,
        val id: Int?,
        val quantity: Int,
        val redemption_end: String,
        val redemption_start: String,
        val status: String,
        val voucher_group: VoucherGroup
    ) {
        /**
         * Every property is nullable, so readers must handle absent values.
         */
        data class VoucherGroup(
            val alias: String?,
            val company: Company?,
            val categories: List<Any>?,
            val description: String?,
            val face_value: FaceValue?,
            val active_minutes: Int?,
            val terms_and_conditions: String?,
            val thumbnail_url: String?,
            val title: String?
        ) {
            data class Company(
                val alias: String,
                val description: String,
                val logo_url: String,
                val title: String
            )

            /**
             * unit is typed Any, so callers must check its runtime type before using it.
             */
            data class FaceValue(
                val display: String,
                val price: String,
                val unit: Any
            )
        }
    }

    /**
     * prev and next are typed Any and need a type check before use as strings.
     */
    data class Links(
        val first: String,
        val last: String,
        val prev: Any,
        val next: Any
    )

    /**
     * total_voucher is a String while total is an Int, so comparing them requires parsing.
     */
    data class Meta(
        val current_page: Int,
        val from: Int,
        val last_page: Int,
        val links: List<Link>,
        val path: String,
        val per_page: Int,
        val to: Int,
        val total: Int,
        val total_voucher: String
    ) {
        data class Link(
            val url: String,
            val label: String,
            val active: Boolean
        )
    }
}
