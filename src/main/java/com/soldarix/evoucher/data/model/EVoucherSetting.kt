/*
 * Carries branding strings: colours, aliases, default logo, greeting-card and voucher values, and
 * separate transfer messages for members and non-members.
 */
package com.soldarix.evoucher.data.model

/**
 * Every field is a required non-null String, colours included.
 */
data class EVoucherSetting(
    val primaryColor: String,
    val onPrimaryColor: String,
    val secondaryColor: String,
    val onBackgroundStrong: String,
    val onBackgroundRegular: String,
    val onBackgroundWeak: String,
    val errorColor: String,
    val surfaceColor: String,
    val backdropColor: String,
    val alias: String,
    val defaultBrandLogo: String,
    val defaultGreetingCard: String,
    val defaultVoucher: String,
    val aliasShort: String,
    val transfer_message_for_member: String,
    val transfer_message_for_non_member: String,
)
