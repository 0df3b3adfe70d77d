/*
 * Groups the context, optional tokens and role, language and API base URL.
 */
package com.soldarix.evoucher.data.model

import android.content.Context
import com.soldarix.evoucher.data.enumeration.AppRole

/**
 * Only enableSharing can change after construction; it starts true.
 */
data class EVoucherConfig(
    val baseContext: Context,
    val accessToken: String? = null,
    val role: AppRole? = null,
    val memberToken: String? = null,
    val companyToken: String? = null,
    val language: String,
    val baseApiUrl: String,
    var enableSharing: Boolean = true
)
