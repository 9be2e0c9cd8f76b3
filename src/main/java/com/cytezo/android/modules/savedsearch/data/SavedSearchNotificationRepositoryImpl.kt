/*
 * Cancels saved-search push notifications through the shared push-notification cancel use case.
 */
package com.cytezo.android.modules.savedsearch.data

import com.cytezo.domain.savesearch.repository.SavedSearchNotificationRepository
import com.cytezo.notification.domain.CancelPushNotificationUseCase

class SavedSearchNotificationRepositoryImpl(
    private val cancelPushNotification: CancelPushNotificationUseCase,
) : SavedSearchNotificationRepository {

    /**
     * Makes one cancel call per id, tagged SAVED_SEARCH_ALERT; an empty list cancels nothing, and
     * a duplicate id is cancelled twice.
     */
    override fun cancel(savedSearchIds: List<Int>) =
        savedSearchIds.forEach { id ->
            cancelPushNotification.cancel("SAVED_SEARCH_ALERT", id)
        }
}
