package com.soldarix.evoucher.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soldarix.evoucher.data.model.EVoucherListEvent
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.ApiManager
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.response.GetCampaignsResponse
import com.soldarix.evoucher.data.remote.response.ReadReceiveVoucherResponse
import com.soldarix.evoucher.data.remote.response.ReceiveVouchersResponse

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EVoucherIndexViewModel : ViewModel() {

    /**
     * A StateFlow gives new collectors the current tab, which is Available until changed. It also
     * skips an emit equal to the current value, so picking the same tab again does not notify
     * collectors.
     */
    private val _voucherTabType = MutableStateFlow<EVoucherListType>(EVoucherListType.Available)
    val voucherTabType: SharedFlow<EVoucherListType> = _voucherTabType.asSharedFlow()
    /**
     * Null until an id is emitted. Emitting null clears the choice, and a repeated id is dropped
     * like a repeated tab.
     */
    private val _voucherCampaignId = MutableStateFlow<Int?>(null)
    val voucherCampaignId: SharedFlow<Int?> = _voucherCampaignId.asSharedFlow()

    fun emitVoucherTabType(tabType: EVoucherListType) {
        viewModelScope.launch {
            _voucherTabType.emit(tabType)
        }
    }
    fun emitVoucherCampaignId(campaignId: Int?) {
        viewModelScope.launch {
            _voucherCampaignId.emit(campaignId)
        }
    }

    /**
     * With no replay or buffer, an event sent while nothing collects is lost, and emit suspends
     * until every current collector has taken it.
     */
    private val _event = MutableSharedFlow<EVoucherListEvent>()
    val event = _event.asSharedFlow()

    fun emitEvent(event: EVoucherListEvent) {
        viewModelScope.launch {
            _event.emit(event)
        }
    }

    private val _receivedVouchers = MutableSharedFlow<ApiResult<ReceiveVouchersResponse>>()
    val receivedVouchers = _receivedVouchers.asSharedFlow()

    /**
     * A plain flag, so collectors of the flows here are not told when it changes.
     */
    private var haveReadTheReceiveVoucher = false

    fun getHaveReadTheReceiveVoucher() = haveReadTheReceiveVoucher

    fun setHaveReadTheReceiveVoucher(haveReadTheReceiveVoucher: Boolean) {
        this.haveReadTheReceiveVoucher = haveReadTheReceiveVoucher
    }

    fun startGetReceivedVouchers() {
        viewModelScope.launch {
            // Each call builds a new RemoteRepository and starts its own request, so two quick
            // calls run two requests at once.
            RemoteRepository().startRequest(
                request = { ApiManager.getReceivedVouchers() },
            ).collectLatest { result ->
                viewModelScope.launch {
                    // Launching in viewModelScope lets this emit finish even if collectLatest
                    // cancels its block for a newer result. With replay 0, the result is lost if
                    // no one is collecting.
                    _receivedVouchers.emit(result)
                }
            }
        }
    }

    private val _campaign = MutableSharedFlow<ApiResult<GetCampaignsResponse>>()
    val campaign = _campaign.asSharedFlow()

    /**
     * Works like startGetReceivedVouchers, but sends its results to campaign.
     */
    fun startGetCampaign() {
        viewModelScope.launch {
            RemoteRepository().startRequest(
                request = { ApiManager.getCampaign() },
            ).collectLatest { result ->
                viewModelScope.launch {
                    _campaign.emit(result)
                }
            }
        }
    }

    private val _readReceivedVouchers = MutableSharedFlow<ApiResult<ReadReceiveVoucherResponse>>()
    val readReceivedVouchers = _readReceivedVouchers.asSharedFlow()

    /**
     * The id goes to ApiManager.readReceiveVoucher as given, and each result is sent to
     * readReceivedVouchers.
     */
    fun startReadReceivedVouchers(receiveVoucherId: Int) {
        viewModelScope.launch {
            RemoteRepository().startRequest(
                request = { ApiManager.readReceiveVoucher(receiveVoucherId) },
            ).collectLatest { result ->
                viewModelScope.launch {
                    _readReceivedVouchers.emit(result)
                }
            }
        }
    }
}
