/*
 * Contract for logging one sold-by-me event per call.
 */
package com.cytezo.android.modules.product.soldbyme.presentation

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent

interface SoldByMeEventLogger {
    fun logSoldByMeEvent(event: SoldByMeEvent)
}
