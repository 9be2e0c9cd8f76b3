/*
 * Decides whether notifications can reach the user by combining the app-wide switch, channel
 * importance and, on Android 9 and later, channel group blocking. One overload checks every
 * channel and group, and the other checks a single channel and an optional group.
 */
package com.cytezo.notification.data

import android.app.NotificationManager
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.utility.android.SdkVersionProvider

class AndroidNotificationStateRepository(
    private val notificationManager: NotificationManager,
) : NotificationStateRepository {

    override fun areNotificationsEnabled(): Boolean {
        val notificationsEnabled = notificationManager.areNotificationsEnabled()
        // A channel at IMPORTANCE_NONE or IMPORTANCE_UNSPECIFIED counts as off; with no channels
        // at all this is true.
        val channelsEnabled = notificationManager.notificationChannels.none { isDisabled(it.importance) }
        val groupsEnabled = !SdkVersionProvider.isAtLeastPie() || notificationManager.notificationChannelGroups.none { it.isBlocked }
        return notificationsEnabled && channelsEnabled && groupsEnabled
    }

    override fun areNotificationsEnabled(channelId: String, groupId: String?): Boolean {
        val appNotificationsEnabled = notificationManager.areNotificationsEnabled()
        // A channel or group that does not exist is treated as enabled rather than blocking.
        val channelEnabled = notificationManager.getNotificationChannel(channelId)?.let { !isDisabled(it.importance) } ?: true
        val groupEnabled = if (SdkVersionProvider.isAtLeastPie() && (groupId != null)) {
            val channelGroup = notificationManager.getNotificationChannelGroup(groupId)
            channelGroup?.isBlocked?.not() ?: true
        } else true
        return appNotificationsEnabled && channelEnabled && groupEnabled
    }

    private fun isDisabled(importance: Int): Boolean =
        importance == NotificationManager.IMPORTANCE_NONE || importance == NotificationManager.IMPORTANCE_UNSPECIFIED
}
