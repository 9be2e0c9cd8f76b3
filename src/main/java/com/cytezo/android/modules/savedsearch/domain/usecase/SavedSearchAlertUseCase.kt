package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savesearch.entity.SavedSearchAlert
import com.cytezo.domain.savesearch.entity.SavedSearchParams

/**
 * What the alert screen does for one search: the alerts it starts with and how the chosen alerts
 * are kept (a new saved search, or a change to a saved one).
 */
interface SavedSearchAlertUseCase {

    /** Read on each call: push notifications may have been turned on in the system settings since. */
    fun initialAlert(): SavedSearchAlert

    suspend fun save(alert: SavedSearchAlert): Answer<SavedSearchParams, Throwable>
}

internal fun pushNotificationsState(
    systemEnabled: Boolean,
    enabled: Boolean,
): SavedSearchAlert.PushNotifications = if (systemEnabled) {
    SavedSearchAlert.PushNotifications.Visible(enabled)
} else {
    SavedSearchAlert.PushNotifications.Disabled(enabled = false)
}
