/*
 * Keeps a shared count of requests, exposed read-only as requestCount; each add or remove emits
 * the current value plus or minus one, and clear emits 0.
 */
package com.soldarix.evoucher.helper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object RequestManager {

    private val count = MutableStateFlow(0)
    val requestCount: StateFlow<Int> = count.asStateFlow()

    suspend fun addRequest() {
        count.emit(count.value + 1)
    }

    suspend fun removeRequest() {
        count.emit(count.value - 1)
    }

    suspend fun clear() {
        count.emit(0)
    }
}
