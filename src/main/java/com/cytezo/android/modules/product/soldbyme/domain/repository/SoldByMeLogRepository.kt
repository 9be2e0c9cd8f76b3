/*
 * Sends sold-by-me events to the back end.
 */
package com.cytezo.android.modules.product.soldbyme.domain.repository

import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent

interface SoldByMeLogRepository {
    /**
     * A failure is returned as a Result rather than thrown.
     */
    suspend fun logEvent(event: SoldByMeEvent): Result<Unit>
}
