/*
 * Exposes voucher redemption and voucher status lookups to the UI. Each public method starts a
 * request in viewModelScope, collects its results and re-emits them on its own shared flow. Each
 * call builds a fresh RemoteRepository.
 */
package com.soldarix.evoucher.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldarix.evoucher.data.remote.ApiManager
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.response.ObserveVoucherStatusResponse
import com.soldarix.evoucher.data.remote.response.RedeemVoucherResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RedeemVoucherViewModel : ViewModel(){

    /**
     * Created with no replay and no buffer, so results emitted before the UI collects are dropped,
     * and emit suspends until every current subscriber takes the value.
     */
    private val _voucherRedeem = MutableSharedFlow<ApiResult<RedeemVoucherResponse>>()
    val voucherRedeem: SharedFlow<ApiResult<RedeemVoucherResponse>> = _voucherRedeem.asSharedFlow()

    private val _observeVoucherCode = MutableSharedFlow<ApiResult<ObserveVoucherStatusResponse>>()
    val observeVoucherCode: SharedFlow<ApiResult<ObserveVoucherStatusResponse>> = _observeVoucherCode.asSharedFlow()

    fun useRedeemVoucher(batchUuid: String) {
        viewModelScope.launch {
            RemoteRepository().startRequest { ApiManager.redeemVoucher(batchUuid) }
                .collectLatest {
                    // Under collectLatest, a newer result cancels this emit while a subscriber is
                    // still slow, so an earlier result can go undelivered.
                    _voucherRedeem.emit(it)
                }
        }
    }

    fun getObserveVoucherCode(voucherCode: String) {
        viewModelScope.launch {
            RemoteRepository().startRequest { ApiManager.observeVoucherStatus(voucherCode) }
                .collectLatest {
                    // Emit in a separate coroutine so a newer result does not cancel delivery of this one
                    viewModelScope.launch {
                        _observeVoucherCode.emit(it)
                    }
                }
        }
    }
}
