/*
 * Loads a drawable by resource id through AppCompatResources, which can also inflate vector
 * drawables.
 */
package com.soldarix.evoucher.helper.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

fun Context.getCompatDrawable(@DrawableRes resId: Int): Drawable? {
    return AppCompatResources.getDrawable(this, resId)
}
