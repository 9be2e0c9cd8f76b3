/*
 * Builds the content for a saved-search push notification: a channel inside a channel group, both
 * with fixed ids and localised names, and a single route that opens the property alert shortlist
 * screen for the given search, user, properties, reason and activity id.
 */
package com.cytezo.android.modules.notification.push

import android.content.Context

import com.cytezo.android.R
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.notification.domain.PushNotificationChannelGroupSpec
import com.cytezo.notification.domain.PushNotificationChannelSpec
import com.cytezo.notification.domain.PushNotificationContent

class SavedSearchPushNotificationContentFactory(
    private val context: Context
) {

    /**
     * The notification id is savedSearchId.toInt(), which keeps only the low 32 bits, so
     * 4294967297 becomes 1; content built for the same saved search always carries the same id.
     */
    fun create(
        savedSearchId: Long,
        userId: String,
        propertyIds: List<Long>,
        transactionType: TransactionType,
        notificationReason: String?,
        activityId: Long?
    ) = PushNotificationContent(
        PushNotificationChannelSpec(
            id = SAVED_SEARCH_NOTIFICATION_CHANNEL_ID,
            name = context.getString(R.string.saved_search_notification_channel),
            PushNotificationChannelGroupSpec(
                id = SAVED_SEARCH_NOTIFICATION_GROUP_ID,
                name = context.getString(R.string.saved_search_notification_group)
            )
        ),
        listOf(
            PropertyAlertShortlistActivity.createRoute(
                savedSearchId = savedSearchId,
                userId = userId,
                propertyIds = propertyIds,
                transactionType = transactionType,
                pushType = notificationReason,
                sourceActivityId = activityId
            )
        ),
        notificationId = savedSearchId.toInt()
    )
}

/**
 * These ids are constants, so every content this factory builds uses the same channel and group.
 */
private const val SAVED_SEARCH_NOTIFICATION_CHANNEL_ID = "NEW_PROPERTIES_MATCHES"
private const val SAVED_SEARCH_NOTIFICATION_GROUP_ID = "SAVED_SEARCHES_GROUP"
