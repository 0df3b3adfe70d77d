/*
 * Picks the strategy for a role: EShop gets EShopAppStrategy, and any other role, or null, gets
 * DefaultAppStrategy.
 */
package com.soldarix.evoucher.strategy

import com.soldarix.evoucher.data.enumeration.AppRole

object AppStrategyFactory {
    fun getStrategy(appRole: AppRole?): AppStrategy {
        return when(appRole) {
            AppRole.EShop -> EShopAppStrategy()
            else -> DefaultAppStrategy()
        }
    }
}
