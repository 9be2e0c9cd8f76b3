/*
 * Records a push-notification-received analytics event without blocking the caller. Each call
 * launches a coroutine on the IO dispatcher. That coroutine reads the current notification
 * permission state from the repository, builds an action event on the transaction type's channel,
 * and hands it to the tracking use case.
 */
package com.cytezo.android.modules.notification.domain

import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.IsValidRecipient
import com.cytezo.track.domain.entity.NotificationReason
import com.cytezo.track.domain.entity.SystemNotificationsEnabled
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushNotificationMessageTracker(
    private val trackingUseCase: TrackingUseCase,
    private val notificationStateRepository: NotificationStateRepository,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * A getter, so each access builds a new scope on the IO dispatcher, and launched work is tied
     * to no shared job.
     */
    private val scope: CoroutineScope get() = CoroutineScope(dispatchers.io)

    fun notificationReceived(
        transactionType: TransactionType,
        isValidRecipient: Boolean,
        notificationReason: String?,
    ) {
        scope.launch {
            // setOfNotNull drops the reason when it is null, so extras hold two entries, or three
            // when a reason is given. The permission state is read when the coroutine runs.
            val trackEvent =
                TrackingEvent.Action(
                    type = EventType.PushNotificationReceived,
                    channel = transactionType.toAnalyticsChannel(),
                    extras =
                        setOfNotNull(
                            IsValidRecipient(isValidRecipient),
                            SystemNotificationsEnabled(notificationStateRepository.areNotificationsEnabled()),
                            notificationReason?.let(::NotificationReason),
                        ),
                )
            trackingUseCase(trackEvent)
        }
    }
}
