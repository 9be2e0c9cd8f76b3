/*
 * Turns an incoming Firebase RemoteMessage into an envelope and passes it to the dispatcher on a
 * new coroutine running on the UI dispatcher. The Braze mapper is tried before the FCM mapper, and
 * only the Braze path supplies open tracking data. Mapping failures and any error thrown while
 * mapping or dispatching are logged as deserialisation exceptions, and a breadcrumb is left
 * whenever processing ends.
 */
package com.cytezo.notification.data

import com.google.firebase.messaging.RemoteMessage
import com.cytezo.notification.domain.PushNotificationEnvelope
import com.cytezo.notification.domain.PushNotificationOpenTrackingData
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PushNotificationMessageHandler(
    private val brazeEnvelopeMapper: BrazeEnvelopeMapper,
    private val fcmEnvelopeMapper: FcmEnvelopeMapper,
    private val dispatcher: PushNotificationDispatcher,
    private val dispatchers: CoroutineDispatchers,
) {

    fun handle(message: RemoteMessage) {
        // Each message gets its own scope that is not kept anywhere, so handle returns at once and
        // nothing here cancels the work later.
        CoroutineScope(dispatchers.ui).launch {
            try {
                val envelope: PushNotificationEnvelope
                val brazeOpenTrackingData: PushNotificationOpenTrackingData?

                when {
                    // Order matters: a message that both mappers accept is treated as Braze.
                    brazeEnvelopeMapper.canMap(message) -> {
                        envelope = brazeEnvelopeMapper.map(message) ?: run {
                            logMappingFailure("Braze")
                            return@launch
                        }
                        brazeOpenTrackingData = brazeEnvelopeMapper.openTrackingData(message)
                    }
                    fcmEnvelopeMapper.canMap(message) -> {
                        envelope = fcmEnvelopeMapper.map(message) ?: run {
                            logMappingFailure("FCM")
                            return@launch
                        }
                        brazeOpenTrackingData = null
                    }
                    else -> return@launch
                }

                dispatcher.dispatch(
                    envelope = envelope,
                    openTrackingData = brazeOpenTrackingData,
                )
            } catch (e: Throwable) {
                // Cancellation is rethrown so that cancelling the coroutine is not reported as a
                // deserialisation failure.
                if (e is CancellationException) throw e
                ErrorTracker.log(
                    caller = this@PushNotificationMessageHandler,
                    throwable = PushNotificationDeserialisationException(e),
                )
            } finally {
                // Runs on every exit path, including the early returns for unmapped or
                // unrecognised messages.
                ErrorTracker.leaveBreadcrumb("fcm_message_processed")
            }
        }
    }

    private fun logMappingFailure(provider: String) {
        ErrorTracker.log(
            caller = this,
            throwable = PushNotificationDeserialisationException(
                "Unable to map $provider push notification envelope",
            ),
        )
    }

}
