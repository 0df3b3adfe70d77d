/*
 * Runs the network calls behind the voucher-sharing screen and publishes their results as flows
 * for the UI to observe. Each request method builds a new RemoteRepository, starts a coroutine in
 * viewModelScope, collects the flow that startRequest returns, and forwards each ApiResult to a
 * private mutable flow that is exposed read-only. Greeting cards go to a StateFlow that holds the
 * latest result. Member validation, transfer and image upload go to SharedFlows without replay, so
 * observers must already be collecting when a result arrives. Repeated calls start independent
 * coroutines that can overlap.
 */
package com.soldarix.evoucher.ui.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldarix.evoucher.data.remote.ApiManager
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.request.TransferVoucherRequest
import com.soldarix.evoucher.data.remote.response.GreetingCardResponse
import com.soldarix.evoucher.data.remote.response.TransferVoucherResponse
import com.soldarix.evoucher.data.remote.response.UploadImageResponse
import com.soldarix.evoucher.data.remote.response.ValidateMemberResponse
import com.soldarix.evoucher.helper.extension.log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class EVoucherShareVoucherViewModel : ViewModel() {

    var goFromWhichPage : Fragment? = null
    var transferVoucherRequest: TransferVoucherRequest? = null
    var selectCouponQuantity: Int? = null
    /**
     * This flow has no replay or buffer. A result emitted while nobody is collecting is dropped,
     * and emit suspends until the active collectors take it.
     */
    private val _validateMember = MutableSharedFlow<ApiResult<ValidateMemberResponse>>()
    val validateMember = _validateMember.asSharedFlow()
    fun getValidateMember(identifier : String, batchUuid : String){

        val remoteRepo = RemoteRepository()
        viewModelScope.launch {
            val result = remoteRepo.startRequest {
                ApiManager.getValidateMember(
                    identifier, batchUuid
                )
            }
            // Emit successful responses to the shared flow
            result.collectLatest {
                log("wefwefewfewf 123")
                // Only Success results reach observers. Errors and any other states are only
                // logged, so a failed validation produces no emission at all.
                if(it is ApiResult.Success){
                    // Emitting in a separate coroutine keeps the emit alive when collectLatest
                    // receives a newer value and cancels this block.
                    viewModelScope.launch {
                        _validateMember.emit(it)
                    }
                } else {
                    log("wefwefewfewf 456456")
                }
            }
        }
    }

    /**
     * The flow starts at Initial, so observers get a value immediately. Each new result replaces
     * the old one, and an equal consecutive value is not delivered again.
     */
    private val _greetingCards  = MutableStateFlow<ApiResult<GreetingCardResponse>>(ApiResult.Initial())
    val greetingCards = _greetingCards.asStateFlow()
    fun getGreetingCards() {

        val remoteRepo = RemoteRepository()
        viewModelScope.launch {
            val result = remoteRepo.startRequest {
                ApiManager.getGreetingCards()
            }
            // Publish the response to the state flow
            result.collectLatest {
                _greetingCards.value = it
            }
        }
    }

    private val _transferVoucher = MutableSharedFlow<ApiResult<TransferVoucherResponse>>()
    val transferVoucher = _transferVoucher.asSharedFlow()
    fun getTransferVoucher(childFragmentManager : FragmentManager? = null,
                           request: TransferVoucherRequest){

        val remoteRepo = RemoteRepository()
        viewModelScope.launch {
            // The optional fragment manager is only passed on to startRequest; this method does
            // nothing else with it.
            val result = remoteRepo.startRequest(childFragmentManager) {
                ApiManager.getTransferVoucher(
                    request
                )
            }
            // Emit the response to the shared flow
            result.collectLatest {
                viewModelScope.launch {
                    _transferVoucher.emit(it)
                }
            }
        }
    }

    private val _uploadImageResponse = MutableSharedFlow<ApiResult<UploadImageResponse>>()
    val uploadImageResponse = _uploadImageResponse.asSharedFlow()
    fun uploadImage(childFragmentManager : FragmentManager? = null,
                           filePart: MultipartBody.Part){
        val remoteRepo = RemoteRepository()

        viewModelScope.launch {
            val result = remoteRepo.startRequest(childFragmentManager) {
                ApiManager.uploadImage(filePart)
            }
            // Emit the response to the shared flow
            result.collectLatest {
                // As in the transfer call, every result is emitted, not just Success, so
                // collectors must handle all ApiResult states.
                viewModelScope.launch {
                    _uploadImageResponse.emit(it)
                }
            }
        }
    }

}
