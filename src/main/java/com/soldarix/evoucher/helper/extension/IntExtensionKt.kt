/*
 * Converts between dp and px using densityDpi over the 160 dpi baseline; at 480 dpi, 8.dpToPx
 * gives 24f and 24.pxToDp gives 8f.
 */
package com.soldarix.evoucher.helper.extension

import android.content.Context
import android.util.DisplayMetrics

fun Int.dpToPx(context: Context): Float {
    return this * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Int.pxToDp(context: Context): Float {
    return this / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}
