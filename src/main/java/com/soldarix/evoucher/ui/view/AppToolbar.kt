/*
 * Custom toolbar view that shows a title and optional leading and trailing icons configured from
 * XML attributes, tinted with colours from EVoucherManager. Construction inflates the layout,
 * applies the foreground colour, reads the styled attributes and then builds the layout. The back
 * and close icons pop the navigation back stack by default. Public methods let screens replace
 * those click actions or hide the buttons afterwards.
 */
package com.soldarix.evoucher.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.navigation.Navigation

import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.ViewAppToolbarBinding
import com.soldarix.evoucher.data.model.ToolbarLeading
import com.soldarix.evoucher.data.model.ToolbarTrailing
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.setCompatDrawable
import com.soldarix.evoucher.helper.extension.toInVisible
import com.soldarix.evoucher.helper.extension.toVisible

class AppToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = ViewAppToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is resolved lazily on the first back or close click, and the view's context must be an
     * Activity that hosts nav_host_fragment, or the cast or lookup fails at that point.
     */
    private val navController by lazy { Navigation.findNavController(context as Activity, R.id.nav_host_fragment) }
    private var title: String? = null
    private var leading: ToolbarLeading? = null
    private var trailing: ToolbarTrailing? = null

    init {
        initColor()
        // Without attributes, title, leading and trailing stay null, so the title is empty and
        // both icons take the else branch.
        if (attrs != null)
            context.obtainStyledAttributes(attrs, R.styleable.AppToolbar).apply {
                title = getString(R.styleable.AppToolbar_ev_toolbar_title)
                // The XML integer is used as an enum ordinal and defaults to 0, the first
                // constant; a value outside the enum's range throws.
                leading = ToolbarLeading.values()[getInt(R.styleable.AppToolbar_ev_toolbar_leading, 0)]
                trailing = ToolbarTrailing.values()[getInt(R.styleable.AppToolbar_ev_toolbar_trailing, 0)]
                recycle()
            }
        // This must run after the attributes are read, since it uses title, leading and trailing.
        initLayout()
        initOnClick()
    }

    private fun initColor() {
        EVoucherManager.onPrimaryColor?.let { c ->
            binding.tvTitle.setTextColor(c)
            binding.ivLeading.setColorFilter(c)
            binding.ivTrailing.setColorFilter(c)
        }
    }

    private fun initLayout() {
        EVoucherManager.primaryColor?.let {
            binding.clRoot.setBackgroundColor(it)
        }
        binding.tvTitle.text = title
        initLeading()
        initTrailing()
    }

    private fun initOnClick() {

    }

    private fun initLeading() {
        binding.ivLeading.apply {
            when (leading) {
                ToolbarLeading.BACK -> {
                    toVisible()
                    setCompatDrawable(R.drawable.toolbar_back)
                    setOnClickListener { navController.popBackStack() }
                }
                else -> toInVisible()
            }
        }
    }

    private fun initTrailing() {
        binding.ivTrailing.apply {
            when (trailing) {
                ToolbarTrailing.CLOSE -> {
                    toVisible()
                    setCompatDrawable(R.drawable.toolbar_close)
                    setOnClickListener { navController.popBackStack() }
                }
                // Refresh only shows the icon and sets no click action here, so a caller supplies
                // one through overrideTrailingOnClick.
                ToolbarTrailing.REFRESH -> {
                    toVisible()
                    setCompatDrawable(R.drawable.toolbar_refresh)
                }
                else -> toInVisible()
            }
        }
    }

    fun overrideLeadingOnClick(action: () -> Unit) {
        // This replaces any listener set in initLeading, including the default back-stack pop.
        binding.ivLeading.setOnClickListener { action.invoke() }
    }

    fun overrideTrailingOnClick(action: () -> Unit) {
        binding.ivTrailing.setOnClickListener { action.invoke() }
    }

    fun changeBackgroundToNull() {
        binding.clRoot.background = null
    }

    fun hideLeadingButton() {
        binding.ivLeading.toInVisible()
    }

    fun hideTrailingButton() {
        binding.ivTrailing.toInVisible()
    }
}
