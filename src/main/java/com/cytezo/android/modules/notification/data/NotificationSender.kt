/*
 * Builds and posts a system notification for new saved-search property matches. The shortlist
 * route is wrapped in a splash-screen intent and then a pending intent, and the notification is
 * built on a fixed channel. On API 26 and above that channel and its group are registered before
 * posting. Each call posts a separate notification, keyed by timestamp and saved search.
 */
package com.cytezo.android.modules.notification.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cytezo.android.R
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity
import com.cytezo.android.modules.splash.SplashPageActivity
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.utility.time.CurrentTime

/**
 * The system keys the user's channel settings by these IDs, so changing them creates new channels
 * instead of reusing the old ones.
 */
private const val NOTIFICATION_CHANNEL_ID = "NEW_PROPERTIES_MATCHES"
private const val NOTIFICATION_GROUP_ID = "SAVED_SEARCHES_GROUP"
class NotificationSender(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val currentTime: CurrentTime
) {
    fun showShortlistNotification(
        savedSearchId: Long,
        propertyIds: List<Long>,
        transactionType: TransactionType,
        title: String,
        body: String,
        notificationReason: String?
    ) {
        // The route carries the search, property IDs, transaction type and optional reason, so
        // tapping opens the matching shortlist.
        val route = PropertyAlertShortlistActivity.createRoute(
            savedSearchId = savedSearchId,
            propertyIds = propertyIds,
            transactionType = transactionType,
            notificationReason = notificationReason
        )
        // Tapping starts at the splash screen, which receives the route. FLAG_ACTIVITY_CLEAR_TOP
        // removes any activities above an existing instance of it.
        val intent = SplashPageActivity.intent(context, route)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingIntent = PendingIntent.getActivity(
            context,
            currentTime.timestamp.toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setSound(notificationSound)
            .setContentIntent(pendingIntent)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
            .build()

        // Channels exist only from API 26. From then on, a notification posted to an unregistered
        // channel is not shown, so registration must come before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.saved_search_notification_channel),
                    importance
                ).apply {
                    group = NOTIFICATION_GROUP_ID
                    setShowBadge(false)
                }
            // The group is created before the channel that refers to it. Repeating both calls on
            // every notification is allowed by the platform.
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    NOTIFICATION_GROUP_ID,
                    context.getString(R.string.saved_search_notification_group)
                )
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Notifications are identified by tag plus id. Using the timestamp as tag means a second
        // alert for the same saved search adds a notification rather than replacing the first.
        // savedSearchId.toInt() keeps only the low 32 bits.
        notificationManager.notify(currentTime.timestamp.toString(), savedSearchId.toInt(), notification)
    }
}
