/*
 * Lists the languages the SDK can show, each with the tag for its locale.
 */
package com.soldarix.evoucher.data.enumeration

/**
 * The SDK's display language. code is the locale's language tag.
 */
enum class Language(val code: String) {
    EN("en"),
    HK("zh-HK")
}
