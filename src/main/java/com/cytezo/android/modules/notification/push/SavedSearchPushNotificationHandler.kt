/*
 * Handles saved-search pushes in two steps. onReceived reads the channel, reports receipt to the
 * tracker and logs a missing or unsupported channel. handle parses the ids, maps the channel to
 * buy or rent, may record a user activity, and asks the content factory for the notification,
 * returning null to drop the push when a required field is absent.
 */
package com.cytezo.android.modules.notification.push

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.notification.domain.PushNotificationContent
import com.cytezo.notification.domain.PushNotificationEnvelope
import com.cytezo.notification.domain.PushNotificationHandler
import com.cytezo.useractivity.domain.UserActivity
import com.cytezo.useractivity.domain.UserActivityRepository
import com.cytezo.utility.logging.ErrorTracker
import com.cytezo.utility.time.CurrentTime

class SavedSearchPushNotificationHandler(
    private val contentFactory: SavedSearchPushNotificationContentFactory,
    private val receivedTracker: SavedSearchPushNotificationReceivedTracker,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val userActivityRepository: UserActivityRepository,
    private val currentTime: CurrentTime
) : PushNotificationHandler {

    override fun onReceived(envelope: PushNotificationEnvelope, isValidRecipient: Boolean) {
        val channel = envelope.data[CHANNEL] as String?
        val transactionType = channel?.toTransactionType()

        // The recipient counts as valid only if the caller says so and the channel is supported:
        // "RES_LET" with a valid recipient reports RENT and true, while "XYZ" reports null and
        // false.
        receivedTracker.notificationReceived(
            transactionType = transactionType,
            isValidRecipient = isValidRecipient && transactionType != null,
            notificationReason = envelope.data[NOTIFICATION_REASON] as String?
        )

        // A missing channel and an unsupported channel are logged as different exceptions; a
        // supported channel logs nothing.
        val exception = when {
            channel == null -> PushNotificationDeserialisationException("Channel is missing")
            transactionType == null -> PushNotificationUnsupportedChannel(channel)
            else -> null
        }

        exception?.let { ErrorTracker.log(this, it) }
    }

    override suspend fun handle(envelope: PushNotificationEnvelope): PushNotificationContent? {
        // Ids arrive as strings; a missing key and a non-numeric value such as "abc" both give
        // null, which is logged and drops the push.
        val savedSearchId = (envelope.data[SAVED_SEARCH_ID] as String?)?.toLongOrNull() ?: run {
            return PushNotificationDeserialisationException(
                "Saved search id is missing or malformed"
            ).drop()
        }

        val propertyId = (envelope.data[PROPERTY_ID] as String?)?.toLongOrNull() ?: run {
            return PushNotificationDeserialisationException(
                "Property id is missing or malformed"
            ).drop()
        }

        // A missing or unsupported channel drops the push without logging here; those cases are
        // logged in onReceived.
        val channel = (envelope.data[CHANNEL] as String?) ?: return null

        val transactionType = channel.toTransactionType() ?: run {
            return null
        }

        val notificationReason = envelope.data[NOTIFICATION_REASON] as String?
        val activityId = saveUserActivity(envelope, savedSearchId, propertyId, transactionType, notificationReason)

        return contentFactory.create(
            savedSearchId = savedSearchId,
            userId = envelope.userId,
            propertyIds = listOf(propertyId),
            transactionType = transactionType,
            notificationReason = notificationReason,
            activityId
        )
    }

    /**
     * Returns the repository's id for a new unread activity, or null when the activity centre
     * config is disabled, pushType is null or pushType is not a known type; the return inside let
     * exits this whole function.
     */
    private suspend fun saveUserActivity(
        envelope: PushNotificationEnvelope,
        savedSearchId: Long,
        propertyId: Long,
        transactionType: TransactionType,
        pushType: String?
    ): Long? {
        return if (remoteConfigUseCase.getConfig(RemoteConfig.ActivityCentre::class.java)
                .enabled
        ) {
            pushType?.let {
                val notificationType = UserActivity.SavedSearchNotification.SavedSearchNotificationType.from(it) ?: return null
                val title = envelope.title
                val body = envelope.body
                val imageUrl = envelope.data[IMAGE_URL] as String?
                val price = envelope.data[PRICE] as String?
                val instanceEpochSecond = currentTime.timestamp
                // The timestamp comes from currentTime, not the payload; title and body come from
                // the envelope, image and price from optional data keys.
                return userActivityRepository.save(
                    UserActivity.SavedSearchNotification(
                        isRead = false,
                        savedSearchId = savedSearchId,
                        propertyId = propertyId,
                        transactionType = transactionType,
                        timestampMs = instanceEpochSecond,
                        title = title,
                        body = body,
                        type = notificationType,
                        imageUrl = imageUrl,
                        price = price
                    )
                )
            }
        } else null
    }

    /**
     * Logs against the handler and yields null, so callers can log and drop in one return
     * statement.
     */
    private fun Exception.drop(): PushNotificationContent? {
        ErrorTracker.log(this@SavedSearchPushNotificationHandler, this)
        return null
    }
}

private const val CHANNEL = "rm.channel"

private const val NOTIFICATION_REASON = "rm.notificationReasonType"

private const val SAVED_SEARCH_ID = "rm.savedSearchId"

private const val PROPERTY_ID = "rm.propertyId"

private const val PRICE = "rm.price"

private const val IMAGE_URL = "rm.imageUrl"

const val SAVED_SEARCH_ALERT_PUSH_TYPE = "SAVED_SEARCH_ALERT"

private val SUPPORTED_BUY_CHANNELS = setOf("RES_BUY", "RES_NEW")

private val SUPPORTED_RENT_CHANNELS = setOf("RES_LET", "STU_LET")

/**
 * RES_BUY and RES_NEW give BUY, RES_LET and STU_LET give RENT, and anything else, null included,
 * gives null.
 */
internal fun String?.toTransactionType(): TransactionType? {
    return when {
        SUPPORTED_BUY_CHANNELS.contains(this) -> TransactionType.BUY
        SUPPORTED_RENT_CHANNELS.contains(this) -> TransactionType.RENT
        else -> null
    }
}
