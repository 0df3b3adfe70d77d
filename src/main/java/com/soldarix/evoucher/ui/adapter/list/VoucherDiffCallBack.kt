/*
 * Tells DiffUtil how to match voucher rows between two lists and how to compare them.
 */
package com.soldarix.evoucher.ui.adapter.list

import androidx.recyclerview.widget.DiffUtil
import com.soldarix.evoucher.data.remote.response.EVoucherResponse

/**
 * A row is the same voucher when its batch and id match; its content changed unless every field
 * is equal.
 */
class VoucherDiffCallBack : DiffUtil.ItemCallback<EVoucherResponse.Data>() {
    /**
     * Both keys are needed because one batch holds several vouchers: the same batch_uuid with a
     * different id counts as another item.
     */
    override fun areItemsTheSame(oldItem: EVoucherResponse.Data, newItem: EVoucherResponse.Data): Boolean =
        oldItem.batch_uuid == newItem.batch_uuid && oldItem.id == newItem.id

    /**
     * Data-class equals compares every constructor property, so any changed field makes the row
     * rebind.
     */
    override fun areContentsTheSame(oldItem: EVoucherResponse.Data, newItem: EVoucherResponse.Data): Boolean =
        oldItem == newItem
}
