/*
 * Processes incoming push data messages in a coroutine on the UI dispatcher, so handle returns at
 * once. The handler reads the fields and checks sign-in, user match, message type and channel.
 * When all checks pass it asks NotificationSender to show the alert, and it can optionally track
 * receipt. When a check fails it logs the first failing reason, and any thrown error is logged
 * wrapped in PushNotificationDeserialisationException.
 */
package com.cytezo.android.modules.notification.data

import com.google.firebase.messaging.RemoteMessage
import com.cytezo.android.modules.notification.domain.PushNotificationMessageTracker
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushNotificationMessageHandler(
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val notificationSender: NotificationSender,
    private val authContext: AuthContext,
    private val tracker: PushNotificationMessageTracker,
    private val dispatchers: CoroutineDispatchers,
) {
    fun handle(message: RemoteMessage) {
        // A fresh scope is created for each message and is not tied to any lifecycle.
        CoroutineScope(dispatchers.ui).launch {
            val data: Map<String, String>
            val type: String
            val channel: String
            val reason: String?
            val hasUserAuthenticated: Boolean

            // TYPE and CHANNEL are required, and getValue throws if either is missing. In that
            // case the error is logged and nothing is shown or tracked. Only the reason may be
            // absent.
            try {
                data = message.data
                type = data.getValue(TYPE)
                channel = data.getValue(CHANNEL)
                reason = data[NOTIFICATION_REASON]
                hasUserAuthenticated = authContext.isUserAuthenticated()
            } catch (throwable: Throwable) {
                ErrorTracker.log(this, PushNotificationDeserialisationException(throwable))
                return@launch
            }

            val validationException: Exception?
            try {
                val isAuthenticated = hasUserAuthenticated
                // A missing SEC_USER_ID also throws here. The outer catch then logs it and skips
                // both display and tracking.
                val hasSameUserId = data.getValue(SEC_USER_ID) == authContext.userId
                val isSupportedType = type == SAVED_SEARCH_ALERT_TYPE
                val isSupportedChannel = SUPPORTED_CHANNELS.contains(data.getValue(CHANNEL))
                val shouldSendNotification =
                    isAuthenticated && hasSameUserId && isSupportedType && isSupportedChannel

                // Every channel outside the buy set maps to RENT, including unsupported ones. For
                // example, "RES_NEW" gives BUY and "RES_LET" gives RENT.
                val transactionType = when {
                    SUPPORTED_BUY_CHANNELS.contains(channel) -> TransactionType.BUY
                    else -> TransactionType.RENT
                }

                if (shouldSendNotification) {
                    // Non-numeric IDs make toLong throw, which also skips the tracking and
                    // validation logging below. Only one property ID is taken per message.
                    notificationSender.showShortlistNotification(
                        savedSearchId = data.getValue(SAVED_SEARCH_ID).toLong(),
                        propertyIds = listOf(data.getValue(PROPERTY_ID).toLong()),
                        transactionType = transactionType,
                        title = data.getValue(TITLE),
                        body = data.getValue(BODY),
                        notificationReason = reason
                    )
                }

                // Tracking runs whether or not the alert was shown, and it records which case
                // happened.
                if (remoteConfigUseCase.getConfig(RemoteConfig.PushNotificationReceivedTracking::class.java).enabled) {
                    tracker.notificationReceived(
                        transactionType = transactionType,
                        notificationDisplayed = shouldSendNotification,
                        notificationReason = reason
                    )
                }

                // Only the first failing check is reported, in this order. For example, a
                // signed-out user receiving an unsupported type logs only the not-authenticated
                // exception.
                validationException = when {
                    !isAuthenticated -> PushNotificationUserNotAuthenticatedException()
                    !hasSameUserId -> PushNotificationUserIdNotMatchingException()
                    !isSupportedType -> PushNotificationUnsupportedNotificationType(type)
                    !isSupportedChannel -> PushNotificationUnsupportedChannel(channel)
                    else -> null
                }

                if (validationException != null) {
                    // The qualified this names the handler. Inside launch, a plain this would be
                    // the coroutine scope, as in the catch blocks.
                    ErrorTracker.log(this@PushNotificationMessageHandler, validationException)
                }
            } catch (throwable: Throwable) {
                ErrorTracker.log(this, PushNotificationDeserialisationException(throwable))
            }
        }
    }
}

/**
 * Keys read from the message data map.
 */
private const val TYPE = "rm.type"
private const val CHANNEL = "rm.channel"
private const val SEC_USER_ID = "rm.secUserId"
private const val SAVED_SEARCH_ID = "rm.savedSearchId"
private const val PROPERTY_ID = "rm.propertyId"
private const val TITLE = "rm.title"
private const val BODY = "rm.body"
private const val NOTIFICATION_REASON = "rm.notificationReasonType"
private const val SAVED_SEARCH_ALERT_TYPE = "SAVED_SEARCH_ALERT"
private val SUPPORTED_BUY_CHANNELS = setOf("RES_BUY", "RES_NEW")
private val SUPPORTED_RENT_CHANNELS = setOf("RES_LET", "STU_LET")
/**
 * Four channels are accepted: the two buy channels and the two rent channels.
 */
private val SUPPORTED_CHANNELS = SUPPORTED_BUY_CHANNELS + SUPPORTED_RENT_CHANNELS
