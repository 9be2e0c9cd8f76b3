package com.cytezo.track.data

import android.app.Application
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.outgoing.BrazeProperties
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingInitialiserUseCase
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import dagger.Lazy

/**
 * Sends marketing events to Braze. Events are sent only while the user has granted tracking
 * consent; without it, and before the choice is made, they are dropped.
 */
class BrazeTrackingRepository(
    private val application: Application,
    private val dataConsent: DataConsentUseCase,
    private val braze: Braze,
    private val marketingLogger: MarketingLogger,
    private val deviceLoginState: Lazy<BrazeDeviceLoginStateRepository>,
) : MarketingTrackingUseCase, MarketingTrackingInitialiserUseCase {

    /**
     * Lets Braze follow the app's activities for sessions and in-app messages, and starts keeping
     * the device's login state in step with the signed-in consumer.
     */
    override fun initialise() {
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        deviceLoginState.get()
    }

    override fun track(event: MarketingEvent) {
        if (dataConsent.trackingConsent.value != DataConsentUseCase.State.Granted) return
        marketingLogger.log(event)
        val properties = BrazeProperties().apply {
            event.properties.forEach { addProperty(it.name, it.value) }
        }
        braze.logCustomEvent(event.name, properties)
    }
}
