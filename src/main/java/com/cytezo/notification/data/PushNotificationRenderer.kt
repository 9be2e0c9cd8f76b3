/*
 * Builds and posts a system notification for handler content. The envelope overload forwards the
 * envelope's type, title and body to the general overload. That overload first registers the
 * channel and its group. It then builds a tap intent from the content routes and tracking data,
 * wraps it in a one-shot immutable PendingIntent, and posts the notification under a tag plus the
 * content's notification id.
 */
package com.cytezo.notification.data

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.cytezo.notification.R
import com.cytezo.notification.domain.NotificationEntryPointIntentFactory
import com.cytezo.notification.domain.PushNotificationChannelSpec
import com.cytezo.notification.domain.PushNotificationContent
import com.cytezo.notification.domain.PushNotificationEnvelope
import com.cytezo.notification.domain.PushNotificationOpenTrackingData
import com.cytezo.utility.time.CurrentTime

internal class PushNotificationRenderer(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val entryPointIntentFactory: NotificationEntryPointIntentFactory,
    private val currentTime: CurrentTime,
) {

    fun render(
        envelope: PushNotificationEnvelope,
        content: PushNotificationContent,
        openTrackingData: PushNotificationOpenTrackingData?,
    ) {
        render(
            envelope.type,
            envelope.title,
            envelope.body,
            content,
            openTrackingData,
        )
    }

    fun render(
        notificationType: String,
        title: String,
        body: String,
        content: PushNotificationContent,
        openTrackingData: PushNotificationOpenTrackingData? = null,
    ) {
        createChannel(content.channel)

        // The tag joins the type and the current timestamp, e.g. type "chat" at timestamp 1700
        // gives "chat_1700". Notifications of one type then do not replace each other even when
        // they share notificationId, unless they are posted at the same timestamp.
        val tag = "${notificationType}_${currentTime.timestamp}"
        val intent = entryPointIntentFactory.createIntent(content.routes, openTrackingData)
        // The tag's hash is the request code, so different notifications normally get separate
        // PendingIntents instead of matching an existing one with older extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            tag.hashCode(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notification = NotificationCompat.Builder(context, content.channel.id)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
            .build()
        notificationManager.notify(
            tag,
            content.notificationId,
            notification,
        )
    }

    private fun createChannel(channel: PushNotificationChannelSpec) {
        // Ensure group is registered before channel is created in order for its grouping work
        channel.group?.let {
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(it.id, it.name),
            )
        }

        // The platform allows an existing channel to be created again; the call updates the name
        // but keeps importance the user has changed, so this runs on every render.
        val channelObject = NotificationChannel(channel.id, channel.name, NotificationManager.IMPORTANCE_DEFAULT)
            .apply {
                channel.group?.let { setGroup(it.id) }
                setShowBadge(false)
            }
        notificationManager.createNotificationChannel(channelObject)
    }

}
