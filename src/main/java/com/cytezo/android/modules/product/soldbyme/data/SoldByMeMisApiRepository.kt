/*
 * Implements SoldByMeLogRepository: it converts an event to a request, posts it and awaits the
 * response. transformApiResponse turns the HTTP response into a Result, and map replaces any
 * success value with unit().
 */
package com.cytezo.android.modules.product.soldbyme.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeLogRepository

internal class SoldByMeMisApiRepository(
    private val client: SoldByMeLogClient
) : SoldByMeLogRepository {
    override suspend fun logEvent(event: SoldByMeEvent): Result<Unit> {
        val request = event.toRequest()
        return transformApiResponse(client.logEvent(request).await()).map { unit() }
    }
}
