/*
 * Response model for checking a phone number: is_member decides which path follows, and
 * voucher_groups lists each batch with its counts.
 */
package com.soldarix.evoucher.data.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the phone number belongs to a member, with the vouchers asked about. VoucherGroup is
 * Parcelable because the share sheet takes it as a navigation argument.
 */
data class ValidateMemberResponse(
    val `data`: Data
) {
    /**
     * data and voucher_groups are declared non-null, so no vouchers appears as an empty list and
     * not as null.
     */
    data class Data(
        val is_member: Boolean,
        val identifier: String,
        val voucher_groups: List<VoucherGroup>
    ) {
        @Parcelize
        data class VoucherGroup(
            val batch_uuid: String,
            val bottom_text: String?,
            val quantity: Int,
            val available_to_transfer: Int,
            val voucher_group: Group
        ) : Parcelable {
            @Parcelize
            data class Group(
                val title: String?,
                val thumbnail_url: String?,
                val face_value: FaceValue
            ) : Parcelable {
                @Parcelize
                data class FaceValue(
                    val price: String
                ) : Parcelable
            }
        }
    }
}
