/*
 * Shared key strings, a request key and a bundle key, for passing a checkbox selection result.
 */
package com.soldarix.evoucher.helper

object AppConstant {
    const val REQUEST_KEY_CHECKBOX_SELECTION = "REQUEST_KEY_CHECKBOX_SELECTION"
    const val BUNDLE_KEY_CHECKBOX_SELECTION = "BUNDLE_KEY_CHECKBOX_SELECTION"

}
