/*
 * Runs the wrapped action only when more than 600 ms of elapsed real time have passed since the
 * previous notifyAction call, so a burst of rapid calls fires once, at its start.
 */
package com.soldarix.evoucher.helper

import android.os.SystemClock

class EVoucherActionDebouncer(private val action: () -> Unit) {

    private var lastActionTime = 0L

    fun notifyAction() {
        val currentActionTime = SystemClock.elapsedRealtime()
        val shouldInvoke = currentActionTime - lastActionTime > DEBOUNCE_INTERVAL_MILLISECONDS
        // Updated even when suppressed: calls at 1000, 1500 and 2000 ms fire only at 1000, since
        // each later gap is 500.
        lastActionTime = currentActionTime
        if (shouldInvoke) {
            // time up, invoke action
            action.invoke()
        }
    }

    companion object {
        const val DEBOUNCE_INTERVAL_MILLISECONDS = 600L
    }
}
