/*
 * Paging adapter for voucher lists. It inflates one VoucherViewHolder per row and hands it the
 * list type, which decides how the share button is shown. On every bind it passes that row's item,
 * the click listener and the context to the holder.
 */
package com.soldarix.evoucher.ui.adapter.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.soldarix.coupongo.sdk.databinding.ItemEvoucherListBinding
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.response.EVoucherResponse

class EVoucherListAdapter(
    val type: EVoucherListType?,
    private val listener: EVoucherListAdapterListener,
    private val context: Context
) : PagingDataAdapter<EVoucherResponse.Data, VoucherViewHolder>(VoucherDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding: ItemEvoucherListBinding = ItemEvoucherListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VoucherViewHolder(type, binding)
    }

    /**
     * getItem may return null for a paging placeholder; bind accepts the null, skips the layout
     * and still wires the click handlers.
     */
    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(getItem(position), listener, context)
    }
}
