/*
 * Loads vouchers page by page for the Paging library, using 1-based page numbers as keys. Each
 * load sends one request for 20 items of the chosen list type, filters and sort order, and wraps
 * the result as a page. The callbacks report paging beyond the first page and the server's total
 * count.
 */
package com.soldarix.evoucher.data.remote.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.ApiManager
import com.soldarix.evoucher.data.remote.response.EVoucherResponse.Data
import com.soldarix.evoucher.helper.extension.log
import retrofit2.HttpException

class VoucherListPagingSource(
    listTabType: EVoucherListType,
    private val sortBy: String?,
    private val selectCategoriesList: List<Int>?,
    private val beginDate: String? = null,
    private val endDate: String? = null,
    private val campaignId: String? = null,
    private val checkIsLastPage: (Boolean) -> Unit,
    private val updateVoucherCount: (Int) -> Unit,
) : PagingSource<Int, Data>() {

    /**
     * Turns the tab type into the list name sent to the server; any unmatched type is requested as
     * "available".
     */
    private val listType: String = when (listTabType) {
        is EVoucherListType.Available -> "available"
        is EVoucherListType.Redeemed -> "redeemed"
        is EVoucherListType.Expired -> "expired"
        is EVoucherListType.Transferred -> "transferred"
        else -> "available"
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        log("pageIndex " + "1234")
        val pageIndex = params.key ?: 1
        log("pageIndex $pageIndex")
        return try {
            val response = ApiManager.getVouchers(
                listType,
                pageIndex,
                20,
                sortBy,
                selectCategoriesList,
                beginDate,
                endDate,
                campaignId
            )
            // An HTTP error status is a failed load, not an empty page.
            if (!response.isSuccessful) throw HttpException(response)
            val responseData = response.body()
            // An empty or missing item list ends forward paging: page 3 with items gives next key
            // 4, an empty page 3 gives null.
            val nextPageNumber = if (response.body()?.data.isNullOrEmpty()) null
            else pageIndex + 1


            if (pageIndex >= 2) checkIsLastPage(true)
            response.body()?.meta?.total?.let {
                updateVoucherCount(it)
            }
            // Prev key is null on page 1 and on any refresh, so a refresh never pages backward;
            // page 4 loaded by append gets 3.
            LoadResult.Page(
                data = responseData?.data ?: mutableListOf(),
                prevKey = if (pageIndex == 1 || params is LoadParams.Refresh) null else pageIndex - 1,
                nextKey = nextPageNumber

            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }


    /**
     * Uses the anchored page's prev key plus one, else its next key minus one; prev key 2 gives 3,
     * no anchor gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
