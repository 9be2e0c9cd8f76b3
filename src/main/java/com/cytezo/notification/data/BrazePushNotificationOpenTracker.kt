/*
 * Forwards notification opens to Braze, but only while tracking consent is currently granted.
 */
package com.cytezo.notification.data

import android.content.Intent
import com.braze.Braze
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.notification.domain.PushNotificationOpenTracker
import com.cytezo.notification.domain.PushNotificationOpenTrackingData

class BrazePushNotificationOpenTracker(
    private val braze: Braze,
    private val dataConsentUseCase: DataConsentUseCase
) : PushNotificationOpenTracker {

    override fun notificationOpened(openTrackingData: PushNotificationOpenTrackingData) {
        if (dataConsentUseCase.trackingConsent.value != DataConsentUseCase.State.Granted) return

        // The payload is copied into the extras of an otherwise empty Intent, because the Braze
        // logging call takes an Intent rather than a map.
        val intent = Intent().apply {
            openTrackingData.payload.forEach { (key, value) ->
                putExtra(key, value)
            }
        }
        braze.logPushNotificationOpened(intent)
    }
}
