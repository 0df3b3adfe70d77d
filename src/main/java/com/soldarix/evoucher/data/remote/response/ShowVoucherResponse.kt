/*
 * Wraps a nullable list that reuses RedeemVoucherResponse's Data type for each entry.
 */
package com.soldarix.evoucher.data.remote.response

data class ShowVoucherResponse(
    val data: List<RedeemVoucherResponse.Data>?,
)
