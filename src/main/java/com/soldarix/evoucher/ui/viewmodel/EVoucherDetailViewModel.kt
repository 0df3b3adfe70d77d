/*
 * Holds the network state for a voucher detail screen. Each request method launches in
 * viewModelScope, builds a new RemoteRepository, collects the ApiResult flow that startRequest
 * returns, and pushes every result into a backing flow that the screen observes. Detail and
 * member-validation results go into StateFlows. These start at ApiResult.Initial and hand the
 * latest value to any new collector. Show and transfer results go into SharedFlows with no replay,
 * so only collectors active at emission see them. dismissAllDialogs works on its own, apart from
 * the requests.
 */
package com.soldarix.evoucher.ui.viewmodel

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldarix.evoucher.data.remote.ApiManager
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.request.TransferVoucherRequest
import com.soldarix.evoucher.data.remote.response.EVoucherDetailResponse
import com.soldarix.evoucher.data.remote.response.ShowVoucherResponse
import com.soldarix.evoucher.data.remote.response.TransferVoucherResponse
import com.soldarix.evoucher.data.remote.response.ValidateMemberResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EVoucherDetailViewModel : ViewModel() {

    private val _voucherDetail = MutableStateFlow<ApiResult<EVoucherDetailResponse>>(ApiResult.Initial())
    val voucherDetail = _voucherDetail.asStateFlow()

    private val _validateMember = MutableStateFlow<ApiResult<ValidateMemberResponse>>(ApiResult.Initial())
    val validateMember = _validateMember.asStateFlow()

    /**
     * With the default zero replay and no buffer, a transfer result emitted while nothing collects
     * is dropped.
     */
    private val _transferVoucher = MutableSharedFlow<ApiResult<TransferVoucherResponse>>()
    val transferVoucher = _transferVoucher.asSharedFlow()

    private val _showVoucher = MutableSharedFlow<ApiResult<ShowVoucherResponse>>()
    val showVoucher = _showVoucher.asSharedFlow()

    fun getVoucherDetail(identifier: String, tabType: String) {
        viewModelScope.launch {
            RemoteRepository().startRequest {
                ApiManager.getVoucherDetail(identifier, tabType)
            }.collectLatest {
                _voucherDetail.value = it
            }
        }
    }

    fun showVoucher(batchUuid: String) {
        viewModelScope.launch {
            RemoteRepository().startRequest {
                ApiManager.showVoucher(batchUuid)
            }.collectLatest {
                _showVoucher.emit(it)
            }
        }
    }

    fun getValidateMember(identifier: String, batchUuid: String) {
        viewModelScope.launch {
            RemoteRepository().startRequest {
                ApiManager.getValidateMember(identifier, batchUuid)
            }.collectLatest {
                _validateMember.value = it
            }
        }
    }

    /**
     * Only this request passes a FragmentManager to startRequest; it may be null.
     */
    fun getTransferVoucher(childFragmentManager: FragmentManager? = null, request: TransferVoucherRequest) {
        viewModelScope.launch {
            RemoteRepository().startRequest(childFragmentManager) {
                ApiManager.getTransferVoucher(request)
            }.collectLatest {
                // Emitting in a separate coroutine lets this collectLatest block return at once,
                // so a later result cannot cancel an emission still waiting on slow subscribers.
                viewModelScope.launch {
                    _transferVoucher.emit(it)
                }
            }
        }
    }

    /**
     * Walks the fragment tree depth-first. Each DialogFragment is closed with
     * dismissAllowingStateLoss, which also works after state is saved, and every child manager is
     * then visited so nested dialogs close too.
     */
    fun dismissAllDialogs(manager: FragmentManager) {
        manager.fragments?.forEach { fragment ->
            if (fragment is DialogFragment) fragment.dismissAllowingStateLoss()
            dismissAllDialogs(fragment.childFragmentManager)
        }
    }

}
