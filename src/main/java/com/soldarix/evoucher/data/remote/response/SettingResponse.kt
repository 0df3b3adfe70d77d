/*
 * Wraps a settings payload under one data object whose fields are all strings: defaults, colors, a
 * name and transfer messages.
 */
package com.soldarix.evoucher.data.remote.response

data class SettingResponse(
    val data: Data
){
    data class Data(
        val alias: String? = null,
        val default_brand_logo: String,
        val default_greeting_card: String,
        val default_voucher: String,
        val on_background_strong_color: String,
        val on_background_regular_color: String,
        val on_background_weak_color: String,
        val error_color: String,
        val name: String,
        val on_primary_color: String,
        val primary_color: String,
        val secondary_color: String,
        val transfer_message_for_member: String,
        val transfer_message_for_non_member: String,
    )
}
