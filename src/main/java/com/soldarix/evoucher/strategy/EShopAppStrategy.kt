/*
 * Strategy for the EShop role: it sends a single access token as the member-data parameter, and it
 * loads categories through the general categories endpoint.
 */
package com.soldarix.evoucher.strategy

import com.soldarix.evoucher.data.remote.ApiService
import com.soldarix.evoucher.data.remote.response.CategoriesResponse
import com.soldarix.evoucher.helper.EVoucherManager
import retrofit2.Response

class EShopAppStrategy : AppStrategy {
    override fun provideGetMemberDataParams(): Map<String, String> {
        // Unlike the default strategy, this sends no member or company token.
        return mapOf(
            "token" to EVoucherManager.accessToken,
        )
    }

    override suspend fun getCategories(
        apiService: ApiService,
        headers: Map<String, String>
    ): Response<CategoriesResponse> {
        return apiService.getCategories(headers)
    }
}
