/*
 * Shows the active filters as chips labelled with each pair's second value, each with a cancel
 * button. When EVoucherManager has a secondary color, it tints the chip background, the label and
 * the cancel icon. A cancel tap passes the row position to the listener, which handles removing
 * the filter.
 */
package com.soldarix.evoucher.ui.adapter

import android.graphics.PorterDuff
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.HolderFilterItemBinding
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener

class EVoucherFilterListAdapter(
    private val listener: EVoucherFilterListAdapterListener
) : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.holder_filter_item) {
    lateinit var binding : HolderFilterItemBinding

    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
        // binding is replaced on every bind and read by initColor and initCancelBtn, so both must
        // run in this call before another row is bound.
        binding = HolderFilterItemBinding.bind(holder.itemView)

        initColor()
        binding.evoucherFilterItemName.text = item.second
        initCancelBtn(holder.absoluteAdapterPosition)
    }

    private fun initColor() {
        EVoucherManager.secondaryColor?.let { color ->
            // Get the container background
            val background = binding.rootContainer.background

            // Tint the background with the secondary color
            background?.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            // Set the tinted background back to the container
            background?.let {
                binding.rootContainer.background = it
            }

            // Set the text color
            binding.evoucherFilterItemName.setTextColor(color)

            // Set the tint color for the cancel button
            binding.evoucherFilterItemCancel.setColorFilter(color)
        }
    }

    /**
     * The position is captured when the row is bound, so the listener receives the value from that
     * row's latest bind.
     */
    fun initCancelBtn(position: Int) {
        binding.evoucherFilterItemCancel.setOnDebouncedClickListener {
            listener.onClickCancelBtn(position)
        }
    }
}
