/*
 * Checks that the first-app-open tracker sends its global-attributes event only after the tracking
 * consent becomes known, and never a second time. The tracker goes through the onboarding status
 * repository, which reads the consent flow and stores its values in the in-memory key-value store
 * below. Tracking events are captured in a list. Unconfined dispatchers let a consent change run
 * the pending work before the next assertion.
 */
package com.cytezo.android.modules.home

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.home.data.OnboardingStatusLocalRepository
import com.cytezo.android.modules.home.domain.track.FirstAppOpenTracker
import com.cytezo.domain.consent.DataConsentUseCase
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class FirstAppOpenTrackerTest {

    private val dispatchers = unconfinedDispatchers

    /**
     * A map-backed store in which get fails with NoSuchElementException for an absent key, put
     * records the value and returns it, and getList always fails.
     */
    private val store = object : KeyValueStore {
        val values = mutableMapOf<String, Any?>()

        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> get(key: String, clazz: Class<T>): Result<T> =
            if (key in values) Result.success(values[key] as T) else Result.failure(NoSuchElementException(key))

        override suspend fun <T> getList(key: String, clazz: Class<T>): Result<List<T>> = Result.failure(UnsupportedOperationException())

        override suspend fun <T> put(key: String, value: T): Result<T> = Result.success(value).also { values[key] = value }

        override suspend fun remove(key: String) {
            values.remove(key)
        }

        override suspend fun contains(key: String) = key in values
    }

    private val consent = object : DataConsentUseCase {
        // Starts as NotInitialised, so the first open cannot be tracked yet.
        override val trackingConsent = MutableStateFlow(DataConsentUseCase.State.NotInitialised)
    }

    private val events = mutableListOf<TrackingEvent>()

    private val tracking = object : TrackingUseCase {
        override suspend fun invoke(event: TrackingEvent) {
            events += event
        }
    }

    @Test
    fun firstOpenIsTrackedOnceTheConsentIsKnownAndNeverAgain() {
        val tracker = FirstAppOpenTracker(tracking, OnboardingStatusLocalRepository(store, consent, dispatchers), dispatchers)

        // Nothing is tracked while consent is still NotInitialised.
        tracker.appOpened()
        assertEquals(emptyList<TrackingEvent>(), events)

        // Setting Granted is expected to release the waiting event before the next line runs,
        // because the dispatchers are unconfined.
        consent.trackingConsent.value = DataConsentUseCase.State.Granted
        assertEquals(1, events.size)
        // The single event must be a GlobalAttributes with firstDate set; the cast fails for any
        // other event type.
        assertNotNull((events.single() as TrackingEvent.GlobalAttributes).firstDate)

        // A second open after the event has been sent adds nothing.
        tracker.appOpened()
        assertEquals(1, events.size)
    }
}
