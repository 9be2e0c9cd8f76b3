/*
 * Routes a decoded push notification envelope to the handler registered for its type, checks the
 * recipient, and passes any content the handler returns to the renderer; envelopes of an unknown
 * type are only logged.
 */
package com.cytezo.notification.data

import com.cytezo.notification.domain.PushNotificationEnvelope
import com.cytezo.notification.domain.PushNotificationHandler
import com.cytezo.notification.domain.PushNotificationOpenTrackingData
import com.cytezo.utility.logging.ErrorTracker

internal class PushNotificationDispatcher(
    private val handlers: Map<String, @JvmSuppressWildcards PushNotificationHandler>,
    private val recipientValidator: PushNotificationRecipientValidator,
    private val renderer: PushNotificationRenderer,
) {

    suspend fun dispatch(
        envelope: PushNotificationEnvelope,
        openTrackingData: PushNotificationOpenTrackingData?,
    ) {
        val handler = handlers[envelope.type]
        if (handler != null) {
            val isRecipientValid = recipientValidator.isValid(envelope)
            // The handler learns of receipt, with the validity flag, before an invalid recipient
            // stops processing; a null from handle means nothing is shown.
            handler.onReceived(envelope, isRecipientValid)
            if (!isRecipientValid) return
            val content = handler.handle(envelope) ?: return
            renderer.render(envelope, content, openTrackingData)
        } else {
            ErrorTracker.log(
                caller = this,
                throwable = PushNotificationUnsupportedNotificationType(envelope.type),
            )
        }
    }
}
