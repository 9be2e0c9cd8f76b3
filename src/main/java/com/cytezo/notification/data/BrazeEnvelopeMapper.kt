/*
 * Turns Braze-originated FCM messages into push envelopes. Title and body come from top-level data
 * keys, while the type, the user id and the remaining payload come from a JSON object in the extra
 * entry. Any missing required value makes map return null.
 */
package com.cytezo.notification.data

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cytezo.notification.domain.PushNotificationEnvelope
import com.cytezo.notification.domain.PushNotificationOpenTrackingData
import java.util.Objects
import org.json.JSONObject

private const val SEC_USER_ID = "rm.secUserId"
private const val TYPE = "rm.type"
private val COMMON_KEYS = setOf(TYPE, SEC_USER_ID)

class BrazeEnvelopeMapper {

    fun canMap(message: RemoteMessage): Boolean =
        BrazeFirebaseMessagingService.isBrazePushNotification(message)

    // Passes the whole raw data map on so that the open tracker can rebuild the payload later;
    // requireNonNull throws if the data is null.
    fun openTrackingData(message: RemoteMessage): PushNotificationOpenTrackingData =
        PushNotificationOpenTrackingData(
            payload = Objects.requireNonNull(message.data)
        )

    fun map(message: RemoteMessage): PushNotificationEnvelope? {
        if (!canMap(message)) return null

        val data = message.data
        val extras = data.extras()
        val type = extras.requiredNonBlank(TYPE) ?: return null
        val secUserId = extras.requiredNonBlank(SEC_USER_ID) ?: return null
        val title = data.requiredNonBlank("t") ?: return null
        val body = data.requiredNonBlank("a") ?: return null

        return PushNotificationEnvelope(
            type = type,
            userId = secUserId,
            title = title,
            body = body,
            data = extras - COMMON_KEYS
        )
    }

    private fun Map<String, String>.extras(): Map<String, String> {
        val rawExtras = requiredNonBlank("extra") ?: return emptyMap()
        return runCatching {
            val json = JSONObject(rawExtras)
            // Each JSON value is read as a string. Malformed JSON, or a missing or blank extra,
            // yields an empty map, which then fails the type lookup in map.
            json.keys().asSequence().associateWith(json::getString)
        }.getOrDefault(emptyMap())
    }
}
