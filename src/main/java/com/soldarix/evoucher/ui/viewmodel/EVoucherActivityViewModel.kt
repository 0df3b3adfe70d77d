/*
 * Fetches app settings and member data through RemoteRepository and exposes them, plus a loading
 * flag, as flows for the UI. Settings and loading use SharedFlows with no replay, so a value
 * emitted while nothing collects is lost. Member data sits in a StateFlow that starts at
 * ApiResult.Initial and keeps the latest result for late collectors.
 */
package com.soldarix.evoucher.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldarix.evoucher.data.remote.ApiManager
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.response.MemberDataResponse
import com.soldarix.evoucher.data.remote.response.SettingResponse
import com.soldarix.evoucher.helper.EVoucherManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EVoucherActivityViewModel : ViewModel() {
    internal val _setting = MutableSharedFlow<ApiResult<SettingResponse>>()
    val setting = _setting.asSharedFlow()

    private val _loading = MutableSharedFlow<Boolean>()
    val loading = _loading.asSharedFlow()

    internal val _memberData = MutableStateFlow<ApiResult<MemberDataResponse>>(ApiResult.Initial())
    val memberData = _memberData.asStateFlow()

    fun startGetSetting() {
        viewModelScope.launch {
            RemoteRepository().startRequest(
                request = {
                    ApiManager.getSettings()
                }
            ).collectLatest { setting ->
                viewModelScope.launch {
                    // Emitting in a separate coroutine stops a suspended emit from holding up the
                    // flow, and a newer result from collectLatest does not cancel it.
                    _setting.emit(setting)
                }
            }
        }
    }

    fun updateLoading(isLoading: Boolean) {
        viewModelScope.launch {
            // With no buffer, emit waits for subscribers, so launching keeps the caller from
            // suspending.
            _loading.emit(isLoading)
        }
    }

    fun startGetMemberData() {
        EVoucherManager.accessToken

        viewModelScope.launch {
            RemoteRepository().startRequest(
                request = {
                    val params = EVoucherManager.appStrategy.provideGetMemberDataParams()
                    ApiManager.getMemberData(params)
                }
            ).collectLatest { member ->
                _memberData.value = member
            }
        }
    }
}
