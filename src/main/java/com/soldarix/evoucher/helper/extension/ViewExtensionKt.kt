/*
 * Extension helpers for views: visibility checks and setters, tab label typefaces, Glide image
 * loading with optional effects, colored text spans, the soft keyboard, slower ViewPager2 swipes,
 * and dismissing dialogs across a fragment tree.
 */
package com.soldarix.evoucher.helper.extension

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.ui.dialog.EVoucherBottomShareCouponDialogFragment
import com.soldarix.evoucher.ui.glide.BlurTransformation
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field

val View.isVisible: Boolean get() = visibility == View.VISIBLE

val View.isInVisible: Boolean get() = visibility == View.INVISIBLE

val View.isGone: Boolean get() = visibility == View.GONE

/**
 * Each visibility setter writes only when the value differs.
 */
fun View.toVisible() {
    if (!isVisible) {
        visibility = View.VISIBLE
    }
}

fun View.toInVisible() {
    if (!isInVisible) {
        visibility = View.INVISIBLE
    }
}

fun View.toGone() {
    if (!isGone) {
        visibility = View.GONE
    }
}

fun ImageView.setCompatDrawable(@DrawableRes resId: Int) {
    setImageDrawable(context.getCompatDrawable(resId))
}

/**
 * Child 0 is taken as the tab strip, each tab as a LinearLayout, and its child 1 as the label; a
 * null position or any other layout yields null, so the typeface setters do nothing.
 */
fun TabLayout.getTabTextViewByPosition(position: Int?): TextView? {
    if (position == null) return null
    val tabs = getChildAt(0) as? ViewGroup
    val tabByPosition = tabs?.getChildAt(position)
    val layout = tabByPosition as? LinearLayout
    val textView = layout?.getChildAt(1)
    return textView as? TextView
}

fun TabLayout.setTabTypefaceToBold(position: Int?) {
    val textView = getTabTextViewByPosition(position)
    textView?.setTypeface(null, Typeface.BOLD)
}

fun TabLayout.setTabTypefaceToNormal(position: Int?) {
    val textView = getTabTextViewByPosition(position)
    textView?.setTypeface(null, Typeface.NORMAL)
}

fun ImageView.loadFromUrl(url: String?, placeHolder: Int? = null, centerCrop: Boolean? = null, blur: Boolean = false, scale: Boolean = false, rounded: Boolean = false) {
    log("urlurlurl $url")
    val options = RequestOptions()

    // Blur with radius 5 is added only when blur is true; the placeholder, crop, fit and rounded
    // options are then chained onto coverBlur.
    val coverBlur = if (blur) {
        options.transform(BlurTransformation(context, 5f))
    } else options

    placeHolder?.let {
        coverBlur.placeholder(it)
    }
    // Any non-null centerCrop, false included, turns on center crop and the close icon as the
    // error image.
    centerCrop?.let {
        coverBlur.centerCrop().error(R.drawable.toolbar_close)
    }
    // scale fits the whole image inside the view; rounded crops it with rounded corners.
    if (scale) coverBlur.fitCenter()
    // The corner radius is 8 dp in pixels, for example 24 px at 480 dpi.
    if (rounded) coverBlur.transform(CenterCrop(), RoundedCorners(8.dpToPx(context).toInt()))

    Glide.with(this).load(url)
        .apply(options)
        .addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                log("fail to load image target $target")
                // False lets Glide pass the failure on to the target, which shows the error image.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Both branches return false, so Glide still sets the drawable on the view.
                resource?.let {
                    log("onResourceReady $it")
                    return false
                }
                return false
            }
        })
        .into(this)
}

/**
 * Colors only the first match of highlight; if there is no match, the text is shown uncolored.
 */
fun TextView.highlight(highlight: String, text: String, @ColorInt color: Int) {
    val startIndexOfHighlight = text.indexOf(highlight)
    val spannable = SpannableString(text)
    if (startIndexOfHighlight != -1) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndexOfHighlight, startIndexOfHighlight + highlight.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = spannable
}

fun TextView.highlight(start: Int, end: Int, @ColorInt color: Int) {
    val spannable = SpannableString(this.text)
    // Spans only when 0 <= start <= end <= length; on "Total 5", start 6 and end 7 color the "5".
    if ((start >= 0 && end <= this.text.length) && end >= start)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

fun View.showKeyboard() {
    val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, 0)
}

/**
 * Uses reflection to scale the private touch slop of the inner RecyclerView, so a drag must travel
 * farther before paging: slop 8 with factor 4.5 becomes 36. Repeated calls compound, and a missing
 * field throws NoSuchFieldException.
 */
fun ViewPager2.reduceDragSensitivity(factor: Float = 4.5f) {
    val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    log("touchSloptouchSlop $touchSlop")

    touchSlopField.set(recyclerView, (touchSlop * factor).toInt())
}

fun Fragment.dismissAllDialogs(manager: FragmentManager) {
    // Walks manager's fragments depth first, dismissing dialogs and any
    // EVoucherBottomShareCouponDialogFragment parent, then recursing into each child manager;
    // dismissAllowingStateLoss does not throw after state is saved.
    manager.fragments?.forEach { fragment ->

        log("fragmentfragment $fragment")

        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        }

        val parentFragment = fragment.parentFragment
        if (parentFragment is EVoucherBottomShareCouponDialogFragment) {
            log("wefwefwe  1213123")
            parentFragment.dismissAllowingStateLoss()
        }

        val childFragmentManager = fragment.childFragmentManager
        dismissAllDialogs(childFragmentManager)
    }
}
