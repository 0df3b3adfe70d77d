/*
 * Response model that carries one voucher's status; data and status may both be null.
 */
package com.soldarix.evoucher.data.remote.response

/**
 * status is "activated", "redeemed" or "used".
 */
data class ObserveVoucherStatusResponse(
    val `data`: Data?
) {
    data class Data(
        val status: String?
    )
}
