/*
 * Declares the Retrofit endpoints of the voucher API, with Retrofit generating the implementation
 * at runtime from the annotations. Each method is a suspend function returning Response, so an
 * HTTP error status comes back as a value with a null body instead of being thrown, while network
 * and conversion failures still throw. All methods except getUsers take their headers as a
 * @HeaderMap argument, which ApiManager fills in per request.
 */
package com.soldarix.evoucher.data.remote

import com.soldarix.evoucher.data.remote.request.TransferVoucherRequest
import com.soldarix.evoucher.data.remote.request.ValidatePhoneMemberRequest
import com.soldarix.evoucher.data.remote.response.CategoriesResponse
import com.soldarix.evoucher.data.remote.response.EVoucherDetailResponse
import com.soldarix.evoucher.data.remote.response.EVoucherResponse
import com.soldarix.evoucher.data.remote.response.GetCampaignsResponse
import com.soldarix.evoucher.data.remote.response.GreetingCardResponse
import com.soldarix.evoucher.data.remote.response.MemberDataResponse
import com.soldarix.evoucher.data.remote.response.ObserveVoucherStatusResponse
import com.soldarix.evoucher.data.remote.response.ReadReceiveVoucherResponse
import com.soldarix.evoucher.data.remote.response.ReceiveVouchersResponse
import com.soldarix.evoucher.data.remote.response.RedeemVoucherResponse
import com.soldarix.evoucher.data.remote.response.SettingResponse
import com.soldarix.evoucher.data.remote.response.ShowVoucherResponse
import com.soldarix.evoucher.data.remote.response.TransferVoucherResponse
import com.soldarix.evoucher.data.remote.response.UploadImageResponse
import com.soldarix.evoucher.data.remote.response.User
import com.soldarix.evoucher.data.remote.response.ValidateMemberResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths starting with a slash resolve from the host root and drop any path segment of the base
 * URL, while paths without one, such as the login and redeem routes, are appended to the base
 * URL's path; the two forms reach the same place only when the base URL has no path.
 */
interface ApiService {

    @GET("/users")
    suspend fun getUsers(): Response<List<User>>

    @GET("/api/v1/voucher-settings/info")
    suspend fun getSettings(@HeaderMap headers: Map<String, String>): Response<SettingResponse>

    /**
     * Gson serializes the request map as a flat JSON object of string pairs.
     */
    @POST("api/v1/member/auth/login")
    suspend fun getMemberData(
        @HeaderMap headers: Map<String, String>,
        @Body requestParams: Map<String, String>
    ): Response<MemberDataResponse>

    @GET("/api/v1/member/vouchers?")
    suspend fun getVouchers(
        @HeaderMap headers: Map<String, String>,
        @Query("type") tabType: String?,
        @Query("page") page: Int?,
        @Query("paginate") paginateQuantity: Int?,
        @Query("sort_by") sortBy: String?,
        @Query("start_date") beginDate: String?,
        @Query("end_date") endDate: String?,
        @Query("campaign_ids[]") campaignId: String?,
        @Query("category_ids[]") selectCategoriesList: List<Int>?,
    ): Response<EVoucherResponse>

    /**
     * The tab type fills the path segment, while the batch UUID from ApiManager travels as the
     * identifier query parameter.
     */
    @GET("/api/v1/member/vouchers/{type}")
    suspend fun getVoucherDetail(
        @HeaderMap headers: Map<String, String>,
        @Path("type") tabType: String,
        @Query("identifier") identifier: String
    ): Response<EVoucherDetailResponse>

    /**
     * Retrofit URL-encodes the UUID into the path, since encoded is left false.
     */
    @POST("api/v1/member/vouchers/use/{batchUuid}")
    suspend fun redeemVoucher(@HeaderMap headers: Map<String, String>, @Path("batchUuid") batchUuid: String): Response<RedeemVoucherResponse>

    @POST("api/v1/member/activated-vouchers/show/{batchUuid}")
    suspend fun showVoucher(@HeaderMap headers: Map<String, String>, @Path("batchUuid") batchUuid: String): Response<ShowVoucherResponse>

    @GET("/api/v1/categories")
    suspend fun getCategories(@HeaderMap headers: Map<String, String>): Response<CategoriesResponse>

    @GET("/api/v1/vouchers/categories")
    suspend fun getVoucherCategories(@HeaderMap headers: Map<String, String>): Response<CategoriesResponse>

    @GET("/api/v1/greeting-cards")
    suspend fun getGreetingCards(@HeaderMap headers: Map<String, String>): Response<GreetingCardResponse>

    @POST("/api/v1/member/vouchers/transfer/validate-member")
    suspend fun getValidateMember(
        @HeaderMap headers: Map<String, String>,
        @Body request: ValidatePhoneMemberRequest
    ): Response<ValidateMemberResponse>

    @POST("/api/v1/member/vouchers/transfer")
    suspend fun getTransferVoucher(
        @HeaderMap headers: Map<String, String>,
        @Body request: TransferVoucherRequest
    ): Response<TransferVoucherResponse>

    @Multipart
    @POST("/api/v1/images/upload")
    suspend fun uploadImage(
        @HeaderMap headers: Map<String, String>,
        @Part filePart: MultipartBody.Part
    ): Response<UploadImageResponse>

    @GET("/api/v1/member/received-vouchers")
    suspend fun getReceivedVouchers(@HeaderMap headers: Map<String, String>): Response<ReceiveVouchersResponse>

    @GET("/api/v1/campaigns")
    suspend fun getCampaigns(@HeaderMap headers: Map<String, String>): Response<GetCampaignsResponse>

    @PATCH("/api/v1/member/received-vouchers/read/{voucherTransfer}")
    suspend fun readReceiveVoucher(
        @HeaderMap headers: Map<String, String>,
        @Path("voucherTransfer") receiveVoucherId: Int?
    ): Response<ReadReceiveVoucherResponse>

    @GET("/api/v1/member/vouchers/status/{voucherCode}")
    suspend fun observeVoucherStatus(
        @HeaderMap headers: Map<String, String>,
        @Path("voucherCode") voucherCode: String
    ): Response<ObserveVoucherStatusResponse>
}
