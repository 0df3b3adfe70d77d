/*
 * Strategy for every role except EShop: it identifies the member by member and company tokens, and
 * it loads categories through the voucher-categories endpoint.
 */
package com.soldarix.evoucher.strategy

import com.soldarix.evoucher.data.remote.ApiService
import com.soldarix.evoucher.data.remote.response.CategoriesResponse
import com.soldarix.evoucher.helper.EVoucherManager
import retrofit2.Response

class DefaultAppStrategy : AppStrategy {
    override fun provideGetMemberDataParams(): Map<String, String> {
        // Null tokens become empty strings, so both keys are always in the map.
        return mapOf(
            "member_token" to EVoucherManager.memberToken.orEmpty(),
            "company_token" to EVoucherManager.companyToken.orEmpty()
        )
    }

    override suspend fun getCategories(
        apiService: ApiService,
        headers: Map<String, String>
    ): Response<CategoriesResponse> {
        return apiService.getVoucherCategories(headers)
    }
}
