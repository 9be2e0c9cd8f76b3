/*
 * Turns tracked-property push envelopes into notification content and reports receipt to a
 * tracker. Both entry points parse the data map with toTrackedPropertyPushData. onReceived reports
 * a valid recipient only when the caller says so and parsing succeeds. handle logs and drops
 * envelopes that fail to parse.
 */
package com.cytezo.sold.tracked.data.push

import com.cytezo.notification.domain.PushNotificationContent
import com.cytezo.notification.domain.PushNotificationEnvelope
import com.cytezo.notification.domain.PushNotificationHandler
import com.cytezo.sold.tracked.domain.TrackedPropertyPushNotificationTracker
import com.cytezo.utility.logging.ErrorTracker
import javax.inject.Inject

/** Thrown when a notification cannot be mapped to the tracked-property push data model */
private class TrackedPropertyPushNotificationDeserialisationException(message: String) : Exception(message)

/** Handles tracked-property push notifications end-to-end (analytics + display) */
internal class TrackedPropertyPushNotificationHandler @Inject constructor(
    private val contentFactory: TrackedPropertyPushNotificationContentFactory,
    private val tracker: TrackedPropertyPushNotificationTracker,
) : PushNotificationHandler {
    
    override fun onReceived(
        envelope: PushNotificationEnvelope,
        isValidRecipient: Boolean,
    ) {
        // The tracker gets the raw valuation-change value, so a blank string reaches it here, even
        // though parsing would turn it into null.
        tracker.notificationReceived(
            isValidRecipient = isValidRecipient && envelope.toTrackedPropertyPushData() != null,
            notificationReason = envelope.data[VALUATION_CHANGE] as String?,
        )
    }
    
    override suspend fun handle(envelope: PushNotificationEnvelope): PushNotificationContent? {
        // A null parse result becomes the private exception only so that ErrorTracker can log it
        // before null is returned and nothing is shown.
        val pushData = try {
            envelope.toTrackedPropertyPushData()
                ?: throw TrackedPropertyPushNotificationDeserialisationException(
                    "Sold property uuid is missing or blank"
                )
        } catch (deserialisationException: TrackedPropertyPushNotificationDeserialisationException) {
            ErrorTracker.log(this, deserialisationException)
            return null
        }
        return contentFactory.create(
            soldPropertyUuid = pushData.soldPropertyUuid,
            userId = envelope.userId,
            pushData.valuationChange,
        )
    }
}

const val SOLD_PROPERTY_UUID = "rm.soldPropertyUuid"

const val HOMEOWNER = "rm.homeowner"

const val VALUATION_CHANGE = "rm.valuationChange"

const val ADDRESS = "rm.address"

/**
 * This is the type key under which the module registers this handler.
 */
const val TRACKED_PROPERTY_PUSH_TYPE = "tracked-property"

/**
 * Returns null when the uuid is absent or blank. homeowner is set only for exactly "true" or
 * "false" ("TRUE" gives null). A blank reason or address becomes null.
 */
fun PushNotificationEnvelope.toTrackedPropertyPushData(): TrackedPropertyPushData? =
    (data[SOLD_PROPERTY_UUID] as String?)
        ?.takeIf(String::isNotBlank)
        ?.let { soldPropertyUuid ->
            TrackedPropertyPushData(
                soldPropertyUuid = soldPropertyUuid,
                homeowner = (data[HOMEOWNER] as String?)?.toBooleanStrictOrNull(),
                valuationChange = (data[VALUATION_CHANGE] as String?)?.takeIf(String::isNotBlank),
                address = (data[ADDRESS] as String?)?.takeIf(String::isNotBlank),
            )
        }
