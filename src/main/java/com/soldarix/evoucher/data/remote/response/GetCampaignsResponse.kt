/*
 * Holds campaign entries, each with an id, title and banner URL, read through Gson from the keys
 * named below. Both levels are Parcelable, so the whole list can be put in a Bundle.
 */
package com.soldarix.evoucher.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCampaignsResponse(
    @SerializedName("data")

    val data: List<Data>?
) : Parcelable {

    @Parcelize
    data class Data (
        @SerializedName("id")
        val id: Int?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("banner_url")
        val bannerUrl: String?,

        ) : Parcelable
}
