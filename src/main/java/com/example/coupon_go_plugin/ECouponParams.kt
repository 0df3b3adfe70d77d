/*
 * Holds the string arguments of one launchECoupon call, any of which may be null.
 */
package com.example.coupon_go_plugin

data class ECouponParams(
    val role: String?,
    val appName: String?,
    val baseUrl: String?,
    val language: String?,
    val memberToken: String?,
    val companyToken: String?,
    val token: String?,
)
