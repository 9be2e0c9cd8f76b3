/*
 * Builds the displayable content for a tracked-property push. It places every notification on one
 * fixed channel inside one fixed channel group, both named from string resources. A tap routes to
 * the tracked-properties screen carrying the property uuid, user id and reason. The notification
 * id is derived from the uuid.
 */
package com.cytezo.sold.tracked.data.push

import android.content.Context
import com.rightmovd.sold.R
import com.cytezo.notification.domain.PushNotificationChannelGroupSpec
import com.cytezo.notification.domain.PushNotificationChannelSpec
import com.cytezo.notification.domain.PushNotificationContent
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity
import com.cytezo.sold.tracked.view.TrackedPropertyPushNotification
import java.util.Objects

/**
 * The channel id is constant, so each notification this factory builds lands in the same channel.
 */
private const val TRACKED_PROPERTY_NOTIFICATION_CHANNEL_ID = "TRACK_PROPERTY_UPDATES"

/**
 * This id is used only for the channel's group spec.
 */
private const val TRACKED_PROPERTY_NOTIFICATION_GROUP_ID = "TRACKED_PROPERTIES"

internal class TrackedPropertyPushNotificationContentFactory(private val context: Context) {
    
    /** Constructs a [PushNotificationContent] to display to the user */
    fun create(soldPropertyUuid: String, userId: String, notificationReason: String?): PushNotificationContent {
        // The notificationId is the uuid's hashCode, so two pushes for the same property get the
        // same id, and two uuids with equal hashes would also share one.
        return PushNotificationContent(
            channel = PushNotificationChannelSpec(
                id = TRACKED_PROPERTY_NOTIFICATION_CHANNEL_ID,
                name = Objects.requireNonNull(context.getString(R.string.tracked_property_notification_channel)),
                group = PushNotificationChannelGroupSpec(
                    id = TRACKED_PROPERTY_NOTIFICATION_GROUP_ID,
                    name = Objects.requireNonNull(context.getString(R.string.tracked_property_notification_group))
                ),
            ),
            routes = listOf(
                TrackedPropertiesActivity.createRoute(
                    TrackedPropertyPushNotification(
                        soldPropertyUuid = soldPropertyUuid,
                        userId = userId,
                        notificationReason = notificationReason
                    )
                )
            ),
            notificationId = soldPropertyUuid.hashCode(),
        )
    }
}
