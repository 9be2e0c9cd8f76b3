/*
 * Checks how TrackingViewHandler derives a referrer for each screen view. registerView returns the
 * previous screen's tag, "NULL" when there is none, and null when the same screen repeats.
 * referrer and currentScreen keep the last pair that was tracked.
 */
package com.cytezo.track.data

import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TrackingViewHandlerTest {

    /**
     * JUnit builds a new test instance per method, so each test starts with a fresh handler.
     */
    private val handler = TrackingViewHandler()

    private fun view(name: ScreenName, deeplink: TrackingEvent.ScreenView.Deeplink? = null) =
        TrackingEvent.ScreenView(name, ScreenChannel.GENERAL, deeplink = deeplink)

    @Test
    fun eachNewScreenGetsThePreviousOneAsReferrerAndARepeatIsNotTracked() {
        assertEquals("NULL", handler.registerView(view(ScreenName.Home)))
        assertEquals("/", handler.registerView(view(ScreenName.Login)))
        assertNull(handler.registerView(view(ScreenName.Login)))
        assertEquals("/", handler.referrer)
        assertEquals("/login", handler.currentScreen)
    }

    @Test
    fun aDeeplinkStartsANewTrail() {
        handler.registerView(view(ScreenName.Home))
        val deeplink = TrackingEvent.ScreenView.Deeplink("c", "m", "s", "camp", "t")
        // Even after Home was registered, a deeplinked view reports "NULL" as its referrer.
        assertEquals("NULL", handler.registerView(view(ScreenName.Login, deeplink)))
    }
}
