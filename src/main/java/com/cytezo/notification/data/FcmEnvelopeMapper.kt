/*
 * Maps plain FCM data messages, recognised by an rm.type key, into push envelopes; type, user id,
 * title and body must all be present and non-blank.
 */
package com.cytezo.notification.data

import com.google.firebase.messaging.RemoteMessage
import com.cytezo.notification.domain.PushNotificationEnvelope

private const val BODY = "rm.body"
private const val SEC_USER_ID = "rm.secUserId"
private const val TITLE = "rm.title"
private const val TYPE = "rm.type"
private val COMMON_KEYS = setOf(TYPE, SEC_USER_ID, TITLE, BODY)

class FcmEnvelopeMapper {

    fun canMap(message: RemoteMessage): Boolean =
        message.data.containsKey(TYPE)

    fun map(message: RemoteMessage): PushNotificationEnvelope? {
        val data = message.data
        val type = data.requiredNonBlank(TYPE) ?: return null
        val secUserId = data.requiredNonBlank(SEC_USER_ID) ?: return null
        val title = data.requiredNonBlank(TITLE) ?: return null
        val body = data.requiredNonBlank(BODY) ?: return null

        // The four envelope keys are stripped, so data holds only the remaining custom entries;
        // for example, rm.type, rm.title, rm.body, rm.secUserId plus orderId leaves just orderId.
        return PushNotificationEnvelope(
            type = type,
            userId = secUserId,
            title = title,
            body = body,
            data = data - COMMON_KEYS
        )
    }
}
