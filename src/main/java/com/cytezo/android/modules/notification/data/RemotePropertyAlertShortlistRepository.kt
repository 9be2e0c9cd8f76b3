package com.cytezo.android.modules.notification.data

import com.cytezo.android.modules.notification.data.api.AlertShortlistClient
import com.cytezo.android.modules.notification.domain.AlertShortlist
import com.cytezo.android.modules.notification.domain.GetPropertyAlertShortlistUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Asks the server for one alert's shortlist. A failed call (no connection, an error answer, a
 * body that does not read) comes back as a failed result.
 */
class RemotePropertyAlertShortlistRepository @AssistedInject constructor(
    @Assisted private val alertId: Long,
    @Assisted private val propertyIds: List<Long>,
    private val mapper: AlertShortlistDataMapper,
    private val client: AlertShortlistClient,
) : GetPropertyAlertShortlistUseCase {

    override suspend fun getAlertShortlist(): Result<AlertShortlist> = runCatching {
        mapper.toDomain(client.getShortlist(alertId, propertyIds.joinToString(",")))
    }

    @AssistedFactory
    interface Factory : GetPropertyAlertShortlistUseCase.Factory {
        override fun create(alertId: Long, propertyIds: List<Long>): RemotePropertyAlertShortlistRepository
    }
}
