/*
 * Reads a named argument of a method call as a nullable string.
 */
package com.example.coupon_go_plugin

import io.flutter.plugin.common.MethodCall

fun MethodCall.stringArg(key: String): String? {
    return argument(key)
}
