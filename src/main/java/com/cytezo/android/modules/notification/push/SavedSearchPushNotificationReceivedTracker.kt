/*
 * Reports a push-received analytics event for saved-search notifications, but only while the
 * remote config flag for received tracking is enabled. The event is built and sent on a coroutine
 * launched on the io dispatcher, so the call returns before tracking finishes and the system
 * notification setting is read off the caller's thread.
 */
package com.cytezo.android.modules.notification.push

import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.IsValidRecipient
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.NotificationReason
import com.cytezo.track.domain.entity.NotificationType
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.SystemNotificationsEnabled
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SavedSearchPushNotificationReceivedTracker(
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val trackingUseCase: TrackingUseCase,
    private val notificationStateRepository: NotificationStateRepository,
    private val dispatchers: CoroutineDispatchers
) {

    fun notificationReceived(
        transactionType: TransactionType?,
        isValidRecipient: Boolean,
        notificationReason: String?
    ) {
        if (remoteConfigUseCase.getConfig(RemoteConfig.PushNotificationReceivedTracking::class.java)
                .enabled.not()
        ) return

        // Each call makes a new scope that is not kept, so the launched job is fire-and-forget and
        // nothing here cancels it.
        getScope().launch {
            // A null transaction type, as reported for a missing or unsupported channel, falls
            // back to ScreenChannel.UNKNOWN.
            val screenChannel = transactionType?.toChannel()?.toAnalyticsChannel() ?: ScreenChannel.UNKNOWN
            // setOfNotNull leaves out the reason property when the reason is null, so the set
            // holds four or five properties.
            val setOfAnalyticsProperties = setOfNotNull<AnalyticsProperty>(
                IsValidRecipient(isValidRecipient),
                SystemNotificationsEnabled(notificationStateRepository.areNotificationsEnabled()),
                Module(MODULE_NOTIFICATION_SHORTLIST),
                notificationReason?.let { NotificationReason(notificationReason) },
                NotificationType.propertyAlert
            )
            val trackingEvent = TrackingEvent.Action(
                type = EventType.PushNotificationReceived,
                channel = screenChannel,
                screenName = null,
                extras = setOfAnalyticsProperties
            )
            trackingUseCase(trackingEvent)
        }
    }

    private fun getScope(): CoroutineScope {
        return CoroutineScope(dispatchers.io)
    }
}

private const val MODULE_NOTIFICATION_SHORTLIST = "notification shortlist"
