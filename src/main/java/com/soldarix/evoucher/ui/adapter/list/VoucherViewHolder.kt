/*
 * Fills a voucher row with its thumbnail, brand logo, title, price and quantity text and bottom
 * text, then styles it with colours from EVoucherManager. It also wires the row tap and the share
 * tap to the listener. Whether the share button shows depends on the global enableSharing flag and
 * on the list type, since only Available lists show it. Whether it is enabled depends on the
 * item's available_to_transfer count. The global colours and flags are read again on every bind,
 * so they affect the next rows bound.
 */
package com.soldarix.evoucher.ui.adapter.list

import android.content.Context
import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.ItemEvoucherListBinding
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.response.EVoucherResponse
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.highlight
import com.soldarix.evoucher.helper.extension.loadFromUrl
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toVisible

class VoucherViewHolder(
    private val type: EVoucherListType?,
    private val binding: ItemEvoucherListBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * All three steps run on every bind because holders are recycled, and each step overwrites
     * views or listeners left over from an earlier item.
     */
    fun bind(
        voucherData: EVoucherResponse.Data?,
        listener: EVoucherListAdapterListener,
        context: Context
    ) {
        initLayout(voucherData, context)
        initOnClick(voucherData, listener)
        initShareBtnClick(voucherData, listener)
    }

    private fun initLayout(voucherData: EVoucherResponse.Data?, context: Context) = binding.apply {
        // For a null item nothing here runs, so the views keep the content of their last bind.
        voucherData?.apply {
            // The thumbnail is loaded only for a non-null, non-empty URL; otherwise the recycled
            // row's previous image is cleared.
            if (this.voucher_group.thumbnail_url != null && this.voucher_group.thumbnail_url != "") {
                ivThumbnail.loadFromUrl(this.voucher_group.thumbnail_url, scale = true)
            } else {
                Glide.with(ivThumbnail).clear(ivThumbnail)
            }
            ivBrand.loadFromUrl(
                this.voucher_group.company?.logo_url,
                R.drawable.floating_icon_placeholder
            )
            tvTitle.text = this.voucher_group.title
            tvPriceUnit.text = String.format(
                context.getString(R.string.ev_voucher_coupon_price_unit),
                this.voucher_group.face_value?.price, this.quantity
            )
            EVoucherManager.secondaryColor?.let {

                // Passes the leading slice of the formatted text, together with the full text and
                // the secondary colour, to highlight. IntRange is inclusive, so a price of "100"
                // gives 0..3 and highlights the first four characters; a null price highlights
                // only the first character.
                tvPriceUnit.highlight(
                    tvPriceUnit.text.slice(IntRange(0, this.voucher_group.face_value?.price?.length
                        ?: 0)).toString(),
                    tvPriceUnit.text.toString(),
                    it
                )
            }
            tvDate.text = this.bottom_text
            // When sharing is turned off globally, the button is hidden for every list type;
            // otherwise updateShareBtn decides by type.
            if (EVoucherManager.enableSharing) {
                updateShareBtn(binding)
            } else {
                binding.btnShare.toGone()
            }

            initColor()
        }
    }

    /**
     * Shadow colours can only be set from API 28 onward, hence the version check; the thumbnail
     * background is tinted on every version whenever a secondary colour is set.
     */
    private fun initColor() = binding.apply {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            EVoucherManager.secondaryColor?.let {
                cvRoot.outlineAmbientShadowColor = it
                cvRoot.outlineSpotShadowColor = it
            }
        }
        EVoucherManager.secondaryColor?.let {
            ivThumbnailBackground.setBackgroundColor(it)
        }
    }

    private fun initOnClick(
        voucherData: EVoucherResponse.Data?,
        listener: EVoucherListAdapterListener
    ) {
        // Replaces the listener from the previous bind, so a recycled row reports its current
        // item.
        binding.root.setOnClickListener {
            listener.onItemClick(voucherData)
        }
    }

    private fun initShareBtnClick(
        voucherData: EVoucherResponse.Data?,
        listener: EVoucherListAdapterListener
    ) {
        log(this, "voucherData?.is_available_to_transfer " + voucherData?.available_to_transfer)
        // A null item or a null count is treated as 0. For example, available_to_transfer 0 leads
        // to the disabled, half-transparent branch.
        if ((voucherData?.available_to_transfer ?: 0) > 0) {
            // Reset state a recycled holder may carry from a non-transferable item
            binding.btnShare.isEnabled = true
            binding.btnShare.alpha = 1f
            binding.btnShare.setOnDebouncedClickListener {
                listener.onShareBtnClick(voucherData)
            }
        } else {
            binding.btnShare.isEnabled = false
            binding.btnShare.alpha = 0.5f
        }
    }

    /**
     * Only the Available type shows the button, tinted with the primary colour when one is set;
     * every other type, including null, hides it.
     */
    private fun updateShareBtn(binding: ItemEvoucherListBinding) = binding.apply {
        if (type == EVoucherListType.Available) {
            EVoucherManager.primaryColor?.let {
                btnShare.backgroundTintList = ColorStateList.valueOf(it)
            }
            btnShare.toVisible()
        } else {
            btnShare.toGone()

        }
    }

    private fun getDate(): String? {
        when {
            type == EVoucherListType.Available -> {
                return "2023年2月1日前"
            }

            type == EVoucherListType.Redeemed -> {
                return "已於2023年1月5日使用"
            }

            type == EVoucherListType.Expired -> {
                return "已於2023年1月5日過期"
            }

            type == EVoucherListType.Transferred -> {
                return "已於2022年10月2日分享"
            }
        }

        return null
    }
}
