/*
 * Maps fixed string values to AppRole constants. fromValue does a linear, case-sensitive match and
 * returns null for null or unknown strings.
 */
package com.soldarix.evoucher.data.enumeration

enum class AppRole(val value: String) {
    EShop("eShop"),
    WePlus("wePlus"),
    HutchGoWePlus("hutchGoWePlus"),
    HutchGo("hutchGo");
    companion object {
        fun fromValue(value: String?): AppRole? {
            for (appRole in values()) {
                if (appRole.value == value) {
                    return appRole
                }
            }
            return null
        }
    }
}
