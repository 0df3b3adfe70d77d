/*
 * Shows a grid of greeting-card images and marks one of them as selected by making its cvBg view
 * visible. The selected row is the one whose adapter position equals clickingCurrentItemPosition.
 * updateSelectGiftCardLayout moves the selection. It records the old position, stores the new one
 * and asks the adapter to redraw both rows, so convert runs again and recomputes each row's
 * highlight.
 */
package com.soldarix.evoucher.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.HolderGiftCardModelBinding
import com.soldarix.evoucher.data.remote.response.GreetingCardResponse
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.toInVisible
import com.soldarix.evoucher.helper.extension.toVisible

class EVoucherShareGiftCardModelListAdapter : BaseQuickAdapter<GreetingCardResponse.Data, BaseViewHolder>(R.layout.holder_gift_card_model) {
    /**
     * Starts at 0, so row 0 shows the selection background before any call; null means no row is
     * selected.
     */
    var clickingCurrentItemPosition: Int? = 0
    var clickingPreviousItemPosition: Int? = 0

    override fun convert(holder: BaseViewHolder, item: GreetingCardResponse.Data) {
        binding = HolderGiftCardModelBinding.bind(holder.itemView)
        log(this, "item.image_url "+item.image_url)
        binding.shareGiftCardImage.loadFromUrl(item.image_url, scale = true)

        // Visibility is worked out again on every bind, so a recycled holder never keeps the
        // highlight of the item it showed before.
        if (holder.absoluteAdapterPosition == clickingCurrentItemPosition) {
            binding.cvBg.toVisible()
        } else {
            binding.cvBg.toInVisible()
        }
    }

    /**
     * Reassigned in every convert call, so it refers only to the row bound most recently.
     */
    lateinit var binding: HolderGiftCardModelBinding

    /**
     * Example: with 2 selected, passing 5 makes previous 2 and current 5, and rows 2 and 5 are
     * refreshed. Passing null refreshes only the old row, leaving no row highlighted.
     */
    fun updateSelectGiftCardLayout(position: Int? = null) {
        log(this, "positionposition $position")
        if(position==null){
            clickingPreviousItemPosition = clickingCurrentItemPosition
            clickingCurrentItemPosition = position
            clickingPreviousItemPosition?.let { notifyItemChanged(it) }
            clickingCurrentItemPosition?.let { notifyItemChanged(it) }
        }else{
            clickingPreviousItemPosition = clickingCurrentItemPosition
            clickingCurrentItemPosition = position
            clickingPreviousItemPosition?.let { notifyItemChanged(it) }
            clickingCurrentItemPosition?.let { notifyItemChanged(it) }
        }
    }
}
