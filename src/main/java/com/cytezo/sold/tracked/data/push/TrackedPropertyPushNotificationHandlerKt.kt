@file:JvmName("TrackedPropertyPushNotificationHandlerKt")

package com.cytezo.sold.tracked.data.push

import com.cytezo.notification.domain.PushNotificationEnvelope

/**
 * Keys into the envelope's data map.
 */
const val SOLD_PROPERTY_UUID = "rm.soldPropertyUuid"

const val HOMEOWNER = "rm.homeowner"

const val VALUATION_CHANGE = "rm.valuationChange"

const val ADDRESS = "rm.address"

/**
 * This must match the key used in TrackedPropertyPushNotificationModule.
 */
const val TRACKED_PROPERTY_PUSH_TYPE = "tracked-property"

/**
 * Returns null when the uuid is absent or blank. Blank strings become null, and homeowner is set
 * only for exactly "true" or "false".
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
