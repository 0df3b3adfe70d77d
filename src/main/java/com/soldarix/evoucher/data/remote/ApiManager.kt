/*
 * Builds one Retrofit service over OkHttp with Gson conversion and exposes suspend wrappers that
 * attach headers before delegating to it. Most wrappers pass the map from provideBaseHeaderMap,
 * which is rebuilt on each call from EVoucherManager and EVoucherPreferences, so token or language
 * changes apply to the next request. The service is created lazily on first use, so
 * EVoucherManager.baseApiUrl must be set before any wrapper runs. Each wrapper returns the
 * Retrofit Response as is, leaving status and body checks to callers.
 */
package com.soldarix.evoucher.data.remote

import com.soldarix.evoucher.data.remote.request.TransferVoucherRequest
import com.soldarix.evoucher.data.remote.request.ValidatePhoneMemberRequest
import com.soldarix.evoucher.data.remote.response.EVoucherDetailResponse
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.EVoucherPreferences
import com.soldarix.evoucher.helper.extension.log
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiManager {

    private fun provideNetworkInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // At level NONE the interceptor logs nothing; raising the level here turns on request
            // and response logging for every call through this client.
            level = HttpLoggingInterceptor.Level.NONE
        }


    private fun provideOKHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor = provideNetworkInterceptor()) =
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()


    private inline fun <reified T> provideService(okHttpClient: OkHttpClient = provideOKHttpClient()): T {
        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(EVoucherManager.baseApiUrl)
            .build()

        return retrofit.create(T::class.java)
    }

    /**
     * Built once, on the first wrapper call, and the base URL is read at that moment, so later
     * changes to EVoucherManager.baseApiUrl do not reach this instance; Retrofit rejects a base
     * URL that does not end in a slash.
     */
    private val apiService by lazy {
        val okHttpClient: OkHttpClient = provideOKHttpClient()
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(EVoucherManager.baseApiUrl)
            .build()
            .create(ApiService::class.java)
    }


    /**
     * Returns a new map per call; Member-Token and Company-Token are added only when non-null, so
     * with both null the map holds four entries.
     */
    fun provideBaseHeaderMap(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["Accept"] = "application/json"
        headers["Accept-Language"] = "en"
        headers["Connection"] = "keep-alive"
        headers["Authorization"] = "Bearer ${EVoucherPreferences.accessToken}"
        // Replaces the "en" set above, so the Accept-Language header sent is always
        // EVoucherManager.language.
        headers["Accept-Language"] = EVoucherManager.language

        EVoucherManager.memberToken?.let {
            headers["Member-Token"] = it
        }

        EVoucherManager.companyToken?.let {
            headers["Company-Token"] = it
        }

        return headers
    }

    /**
     * Sends no headers, unlike the other wrappers.
     */
    suspend fun getUsers() = apiService.getUsers()

    suspend fun getSettings() =
        apiService.getSettings(provideBaseHeaderMap())

    suspend fun getMemberData(requestParams: Map<String, String>) =
        apiService.getMemberData(provideBaseHeaderMap(), requestParams)

    /**
     * Here selectCategoriesList comes before the dates, but it is passed last below so that the
     * positional arguments follow ApiService.getVouchers' order; several are nullable Strings, so
     * a reorder in either signature would still compile and send values under the wrong query
     * names.
     */
    suspend fun getVouchers(
        tabType: String,
        page: Int,
        paginateQuantity: Int,
        sortBy: String?,
        selectCategoriesList: List<Int>?,
        beginDate: String?,
        endDate: String?,
        campaignId: String?,
    ) = apiService.getVouchers(
        headers = provideBaseHeaderMap(),
        tabType,
        page,
        paginateQuantity,
        sortBy,
        beginDate,
        endDate,
        campaignId,
        selectCategoriesList
    )

    suspend fun getVoucherDetail(batchUuid: String, tabType: String): Response<EVoucherDetailResponse> {
        log(this, "have call 123124")
        return apiService.getVoucherDetail(
            headers = provideBaseHeaderMap(),
            tabType = tabType,
            identifier = batchUuid
        )
    }
    suspend fun redeemVoucher(batchUuid: String) = apiService.redeemVoucher(provideBaseHeaderMap(), batchUuid)

    suspend fun showVoucher(batchUuid: String) = apiService.showVoucher(provideBaseHeaderMap(), batchUuid)

    /**
     * The request made is determined by appStrategy, which receives the service and the header
     * map.
     */
    suspend fun getCategories() = EVoucherManager.appStrategy.getCategories(apiService, provideBaseHeaderMap())

    suspend fun getGreetingCards() = apiService.getGreetingCards(provideBaseHeaderMap())

    /**
     * The request body holds a list of batch UUIDs; this wrapper always sends a one-element list.
     */
    suspend fun getValidateMember(identifier: String, batchUuid: String) =
        apiService.getValidateMember(provideBaseHeaderMap(), ValidatePhoneMemberRequest(identifier, listOf(batchUuid)))

    suspend fun getTransferVoucher(request: TransferVoucherRequest) =
        apiService.getTransferVoucher(provideBaseHeaderMap(), request)

    // The upload endpoint only receives the language header
    suspend fun uploadImage(filePart: MultipartBody.Part) =
        apiService.uploadImage(mutableMapOf<String, String>().apply {
            put("Accept-Language", EVoucherManager.language)
        }, filePart)

    suspend fun getReceivedVouchers() = apiService.getReceivedVouchers(provideBaseHeaderMap())

    suspend fun getCampaign() = apiService.getCampaigns(provideBaseHeaderMap())

    suspend fun readReceiveVoucher(receiveVoucherId: Int) =
        apiService.readReceiveVoucher(provideBaseHeaderMap(), receiveVoucherId)

    suspend fun observeVoucherStatus(voucherCode: String) =
        apiService.observeVoucherStatus(provideBaseHeaderMap(), voucherCode)
}
