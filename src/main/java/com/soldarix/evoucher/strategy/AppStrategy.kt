/*
 * Defines the role-specific choices: which parameters identify the member when member data is
 * fetched, and which ApiService call loads categories.
 */
package com.soldarix.evoucher.strategy

import com.soldarix.evoucher.data.remote.ApiService
import com.soldarix.evoucher.data.remote.response.CategoriesResponse
import retrofit2.Response

interface AppStrategy {
    fun provideGetMemberDataParams(): Map<String, String>
    suspend fun getCategories(
        apiService: ApiService,
        headers: Map<String, String>
    ): Response<CategoriesResponse>
}
