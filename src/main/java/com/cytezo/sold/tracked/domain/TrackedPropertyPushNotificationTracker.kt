/*
 * Records push-notification analytics for tracked properties. Both public methods build a
 * TrackingEvent.Action on the SOLD channel, tagged with the shared module label and the
 * tracked-property notification type, and hand it to trackingUseCase in a coroutine on the io
 * dispatcher. Both methods return before the event is sent, and only the received event is gated
 * by remote config.
 */
package com.cytezo.sold.tracked.domain

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.IsValidRecipient
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.NotificationReason
import com.cytezo.track.domain.entity.NotificationType
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SystemNotificationsEnabled
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrackedPropertyPushNotificationTracker(
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val notificationStateRepository: NotificationStateRepository,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * This is a getter, so each access creates a fresh scope on the io dispatcher; the launched
     * jobs are neither kept nor cancelled by this class.
     */
    private val scope: CoroutineScope get() = CoroutineScope(dispatchers.io)

    fun notificationReceived(
        isValidRecipient: Boolean,
        notificationReason: String?,
    ) {
        // The config is read on the caller's thread before launching, so when the flag is disabled
        // no coroutine starts and nothing is tracked.
        val config =
            remoteConfigUseCase.getConfig(RemoteConfig.PushNotificationReceivedTracking::class.java)
        if (!config.enabled) return

        scope.launch {
            // The system notification state is read inside the coroutine on io, not at call time;
            // setOfNotNull drops the reason entry when notificationReason is null.
            trackingUseCase(
                TrackingEvent.Action(
                    type = EventType.PushNotificationReceived,
                    channel = ScreenChannel.SOLD,
                    screenName = null,
                    extras =
                        setOfNotNull(
                            IsValidRecipient(isValidRecipient),
                            SystemNotificationsEnabled(
                                notificationStateRepository.areNotificationsEnabled(),
                            ),
                            Module(MODULE_NOTIFICATION_SHORTLIST),
                            notificationReason?.let { NotificationReason(it) },
                            NotificationType.trackedProperty,
                        ),
                ),
            )
        }
    }

    /**
     * Records a tap that leads to the details screen; unlike notificationReceived, no
     * remote-config flag is checked, so every call sends an event.
     */
    fun notificationOpened(
        isValidRecipient: Boolean,
        notificationReason: String?,
    ) {
        scope.launch {
            // The link text, URL, type and label entries describe that navigation, and a null
            // notificationReason is left out of extras.
            trackingUseCase(
                TrackingEvent.Action(
                    type = EventType.PushNotificationOpened,
                    channel = ScreenChannel.SOLD,
                    screenName = ScreenName.TrackedProperties,
                    extras =
                        setOfNotNull(
                            LinkText(LINK_TEXT_SOLD_DETAILS),
                            LinkUrl(HOUSE_PRICES_DETAILS_URL),
                            LinkType.navigation,
                            Module(MODULE_NOTIFICATION_SHORTLIST),
                            LinkLabel(LINK_LABEL_TRACKED_PROPERTY),
                            IsValidRecipient(isValidRecipient),
                            Gesture.tap,
                            notificationReason?.let { NotificationReason(it) },
                            NotificationType.trackedProperty,
                        ),
                ),
            )
        }
    }
}

/**
 * Both events report this module value.
 */
private const val MODULE_NOTIFICATION_SHORTLIST = "notification shortlist"

private const val LINK_LABEL_TRACKED_PROPERTY = "tracked property"

private const val LINK_TEXT_SOLD_DETAILS = "sold details"

/**
 * Reported only as the LinkUrl of the opened event.
 */
private const val HOUSE_PRICES_DETAILS_URL = "/house-prices/details"
