/*
 * Holds one compile-time flag, LOGGABLE, which is set to true.
 */
package com.soldarix.evoucher

object AppConfig {
    const val LOGGABLE = true
}
