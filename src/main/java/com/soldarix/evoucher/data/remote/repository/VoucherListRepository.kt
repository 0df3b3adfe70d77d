/*
 * Builds the paged voucher stream for one tab and filter set. Each call creates a new Pager. Its
 * factory constructs a fresh paging source on every invalidation, since a paging source cannot be
 * reused after invalidation.
 */
package com.soldarix.evoucher.data.remote.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.paging.VoucherListPagingSource
import com.soldarix.evoucher.data.remote.response.EVoucherResponse.Data

import kotlinx.coroutines.flow.Flow

class VoucherListRepository {


    fun getVouchers(listTabType: EVoucherListType,
                    sortBy: String?,
                    selectCategoriesList: List<Int>?,
                    beginDate: String? = null,
                    endDate: String? = null,
                    campaignId: String? = null,
                    checkIsLastPage: (Boolean) -> Unit,
                    updateVoucherCount: (Int) -> Unit
    ): Flow<PagingData<Data>>  = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false
        ),
        initialKey = null,
        pagingSourceFactory = { VoucherListPagingSource(listTabType,sortBy,selectCategoriesList,beginDate,endDate,campaignId,checkIsLastPage,updateVoucherCount) }
    ).flow
}
