/*
 * Lists the method names the plugin answers, with their wire strings.
 */
package com.example.coupon_go_plugin

sealed class MethodName(val value: String) {
    object LaunchECoupon : MethodName("launchECoupon")
}
