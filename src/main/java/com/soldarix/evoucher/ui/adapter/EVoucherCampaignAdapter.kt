/*
 * Shows campaign banners, each with a checkbox, and lets at most one be selected, tracked in
 * selectedPosition. A click picks the row or clears it if it was already picked. It then redraws
 * every row so only the picked one stays checked. The listener gets the campaign id, or null when
 * the selection was cleared.
 */
package com.soldarix.evoucher.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.HolderCampaignBinding
import com.soldarix.evoucher.data.remote.response.GetCampaignsResponse
import com.soldarix.evoucher.helper.extension.loadFromUrl

class EVoucherCampaignAdapter(
    private val listener: EVoucherCampaignAdapterListener,
) : BaseQuickAdapter<GetCampaignsResponse.Data, BaseViewHolder>(R.layout.holder_campaign) {
    /**
     * Adapter position of the chosen campaign; -1 means none is selected.
     */
    private var selectedPosition: Int = -1
    lateinit var binding : HolderCampaignBinding

    override fun convert(holder: BaseViewHolder, item: GetCampaignsResponse.Data) {
        binding = HolderCampaignBinding.bind(holder.itemView)

        if (itemCount == 1) {
            // A lone campaign fills the full width.
            holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.cvCampaignContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        binding.ivCampaignBg.loadFromUrl(item.bannerUrl, centerCrop = true, rounded = true)
        item.title?.let {
            binding.tvCampaignTitle.text = it
        }

        // The checked state is set from selectedPosition on every bind, so a recycled row does not
        // keep an earlier check.
        binding.checkbox.isChecked = selectedPosition == holder.absoluteAdapterPosition

        binding.cvCampaignContainer.setOnClickListener {
            // Clicking the selected campaign again clears the selection
            if (selectedPosition == holder.absoluteAdapterPosition) {
                selectedPosition = -1
            } else {
                selectedPosition = holder.absoluteAdapterPosition
            }

            // Rebinding all rows unchecks the campaign that was selected before.
            notifyDataSetChanged()
            listener.onCampaignSelect(
                if (selectedPosition == -1) null
                else item.id
            )
        }
    }
}
