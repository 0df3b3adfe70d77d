/*
 * Holds the paging stream and screen state for a voucher list. getVouchers first publishes
 * Loading, then asks the repository for a paging flow built from the tab, sorting, filter, date
 * and campaign arguments, caches it in viewModelScope and republishes each PagingData through
 * pagingData. The repository's callbacks write isLastPage and voucherCount as pages arrive. The UI
 * then passes Paging load states and its item count back to updateStateByLoadState, which turns
 * them into Loading, Error, Empty or VoucherList on state. Sorting options and a readable
 * date-range label are built separately for display.
 */
package com.soldarix.evoucher.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.data.model.EVoucherListState
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.model.EVoucherSorting
import com.soldarix.evoucher.data.remote.repository.VoucherListRepository
import com.soldarix.evoucher.data.remote.response.EVoucherResponse
import com.soldarix.evoucher.helper.EVoucherPreferences
import com.soldarix.evoucher.helper.extension.log
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class EVoucherListViewModel : ViewModel() {
    /**
     * Starts as Loading, so observers see a loading screen before the first load state arrives.
     */
    private val _state = MutableStateFlow<EVoucherListState>(EVoucherListState.Loading)
    val state: StateFlow<EVoucherListState> = _state.asStateFlow()
    var haveCallTwoPage: Boolean = false
    var isLastPage: Boolean = false
    var voucherCount: Int = 0

    private val voucherListRepository = VoucherListRepository()

    /**
     * getVouchers takes its own sortingSelectResult parameter, which shadows this field inside
     * that method.
     */
    var sortingSelectResult: String = "latest"
    /**
     * Stays null until updateSortingSelectPositionList is called; the setter is private, so that
     * method is the only way to change it.
     */
    var sortingSelectPositionList: IntArray? = null
        private set

    /**
     * Null until the first collector started by getVouchers delivers a PagingData, so observers
     * must handle null.
     */
    private val _pagingData = MutableStateFlow<PagingData<EVoucherResponse.Data>?>(null)
    /**
     * Holds the current collector so the next getVouchers call can cancel it.
     */
    private var pagingJob: Job? = null
    val pagingData: StateFlow<PagingData<EVoucherResponse.Data>?> = _pagingData.asStateFlow()

    fun updateSortingSelectPositionList(list: IntArray) {
        this.sortingSelectPositionList = list
    }


    fun getVouchers(
        listTabType: EVoucherListType,
        sortingSelectResult: String? = null,
        filterIdList: List<Int>? = null,
        beginDate: String? = null,
        endDate: String? = null,
        campaignId : Int? = null,
    ) {
        // emitState launches a coroutine instead of setting the value directly; StateFlow also
        // drops a Loading that equals the current value.
        emitState( EVoucherListState.Loading )
        // The callbacks run whenever the repository calls them and overwrite isLastPage and
        // voucherCount. A null campaignId stays null rather than becoming a string.
        val pageFlow: Flow<PagingData<EVoucherResponse.Data>> = voucherListRepository.getVouchers(
            listTabType = listTabType,
            sortBy = sortingSelectResult,
            selectCategoriesList = filterIdList,
            beginDate = beginDate,
            endDate = endDate,
            campaignId = campaignId?.toString(),
            checkIsLastPage = {
                isLastPage = it
            },
            updateVoucherCount = {
                voucherCount = it
            }
        )

        // cachedIn keeps loaded pages for the life of viewModelScope, so a collector that
        // re-subscribes gets the cached pages instead of starting a new load.
        val pageFlowConverted: Flow<PagingData<EVoucherResponse.Data>> = pageFlow.cachedIn(viewModelScope)

        // The previous request's collector stops, so it can't overwrite the new one's results.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            // collectLatest drops work on an older PagingData as soon as a newer one arrives.
            pageFlowConverted.collectLatest {
                log("collect _pagingData.value it $it")
                _pagingData.value = it
            }
        }
    }


    /**
     * Expected to be called with the adapter's current load states and item count each time they
     * change.
     */
    fun updateStateByLoadState(combinedLoadStates: CombinedLoadStates, itemCount: Int) {
        emitState( getState(combinedLoadStates = combinedLoadStates, itemCount = itemCount) )
    }

    /**
     * Each call starts its own coroutine in viewModelScope, which runs on the main dispatcher.
     */
    fun emitState(state: EVoucherListState) {
        viewModelScope.launch {
            _state.emit(state)
        }
    }

    /**
     * A Loading refresh takes priority over every error. Errors are checked in the order append,
     * prepend, then refresh, and any one of them gives Error. Example: refresh NotLoading, append
     * Error, itemCount 20 gives Error even though 20 items are shown.
     */
    private fun getState(
        combinedLoadStates: CombinedLoadStates,
        itemCount: Int
    ): EVoucherListState {
        //refresh loading = loading ui
        if (combinedLoadStates.refresh is LoadState.Loading) {
            log("accessTokenaccessToken refresh have Loading")
            return EVoucherListState.Loading
        }

        //append, prepend or refresh error = error ui
        var errorState: LoadState.Error? = null
        with(combinedLoadStates) {
            when {
                append is LoadState.Error -> {
                    errorState = append as LoadState.Error
                    log("accessTokenaccessToken append have errorState")
                }
                prepend is LoadState.Error -> {
                    errorState = prepend as LoadState.Error
                    log("accessTokenaccessToken prepend have errorState")
                }
                refresh is LoadState.Error -> {
                    errorState = refresh as LoadState.Error
                    log("accessTokenaccessToken refresh have errorState")
                }
            }
        }

        // Which load failed, and its cause, is never read here; every error maps to the same
        // state.
        errorState?.let {
            log("accessTokenaccessToken have errorState")
            return EVoucherListState.Error
        }

        // item count = 0  empty ui
        if (itemCount == 0) {
            // Reached only when refresh is not loading and no load has failed, so zero items means
            // the load finished with no results.
            return EVoucherListState.Empty
        }

        //refresh not Loading && not error && count != 0  ==> list ui
        return EVoucherListState.VoucherList
    }

    /**
     * The Available tab gets its own label strings. Any other type, including null, gets the
     * generic ones. Both lists hold the same two sorting values in the same order, so a selected
     * position means the same sorting on every tab.
     */
    fun provideSortingList(context: Context, type: EVoucherListType?): List<Pair<EVoucherSorting, String>> = if (type == EVoucherListType.Available) {
        mutableListOf(
            Pair(EVoucherSorting.LatestToOldest, context.getString(R.string.ev_voucher_sorting_order_rule1_available)),
            Pair(EVoucherSorting.OldestToLatest, context.getString(R.string.ev_voucher_sorting_order_rule2_available)),
        )
    } else {
        mutableListOf(
            Pair(EVoucherSorting.LatestToOldest, context.getString(R.string.ev_voucher_sorting_order_rule1)),
            Pair(EVoucherSorting.OldestToLatest, context.getString(R.string.ev_voucher_sorting_order_rule2)),
        )
    }

    /**
     * Inputs must be in yyyy-MM-dd form. SimpleDateFormat.parse throws ParseException if the start
     * of a string can't be parsed. When apiLanguage is 2, output uses the year-month-day pattern
     * with Chinese characters; otherwise it uses day, short month name and year in the default
     * locale.
     */
    fun formatBeginEndDate(
        beginDate: String?,
        endDate: String?
    ): String? {
        val apiLanguage = EVoucherPreferences.apiLanguage
        val dateRange: String? = when {
            beginDate == null && endDate == null -> {
                null
            }
            // Only an end date gives that date followed by a fixed suffix. The suffix is the same
            // for every apiLanguage.
            beginDate == null && endDate != null -> {
                val parsedEndDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(endDate)
                val format = if (apiLanguage == 2) {
                    SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
                } else {
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                }
                val endDateStr = format.format(parsedEndDate)
                "${endDateStr}或之前"
            }
            // Only a begin date gives that date followed by a different fixed suffix, also
            // unaffected by apiLanguage.
            beginDate != null && endDate == null -> {
                val parsedBeginDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(beginDate)
                val format = if (apiLanguage == 2) {
                    SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
                } else {
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                }

                val beginDateStr = format.format(parsedBeginDate)
                "${beginDateStr}或之後"
            }
            else -> {
                // The earlier branches cover every other combination, so both dates are non-null
                // here and are joined with " - ".
                val parsedBeginDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(beginDate)

                val format1 = if (apiLanguage == 2) {
                    SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
                } else {
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                }

                val beginDateStr = format1.format(parsedBeginDate)

                val parsedEndDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(endDate)
                val format = if (apiLanguage == 2) {
                    SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
                } else {
                    SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                }
                val endDateStr = format.format(parsedEndDate)
                "$beginDateStr - $endDateStr"
            }
        }
        // Logged only when a label was produced.
        dateRange?.let {
            log("dateRangedateRangedateRange $it")
        }
        return dateRange
    }
}
