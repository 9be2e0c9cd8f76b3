/*
 * Exercises four tracking helpers under Robolectric: the analytics text cleanup of strings, the
 * session id repository kept in shared preferences, the decorator that adds campaign query
 * parameters to web links, and the deeplink event creator. Each test builds its own subject around
 * the shared AndroidUriParser. The session test simulates an hour of inactivity by writing the
 * last-activity timestamp straight into the preferences file the repository reads.
 */
package com.cytezo.track.data

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.uri.AndroidUriParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a real Context for shared preferences and a working android.net.Uri for
 * parsing and reading query parameters.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingSupportTest {

    private val uriParser = AndroidUriParser()

    @Test
    fun webAddressesLoseTheirQueryAndLongTextIsCut() {
        // A full web address keeps its scheme, host and path but loses the query and the fragment;
        // a relative path comes back unchanged; 150 characters come back as 100.
        assertEquals("https://www.app.example/a", "https://www.app.example/a?token=x#top".analyticsText(uriParser))
        assertEquals("/property-for-sale/properties", "/property-for-sale/properties".analyticsText(uriParser))
        assertEquals(100, "x".repeat(150).analyticsText(uriParser).length)
    }

    @Test
    fun aSessionLastsWhileExtendedAndEndsAfterInactivity() = runBlocking {
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("session-test", Context.MODE_PRIVATE)
        // Unconfined dispatchers let the repository's suspend calls run inline on the runBlocking
        // thread, so no other dispatcher has to be set up.
        val dispatchers = object : CoroutineDispatchers() {
            override val ui: CoroutineDispatcher = Dispatchers.Unconfined
            override val io: CoroutineDispatcher = Dispatchers.Unconfined
        }
        val repository = RMSessionIdRepository(preferences, dispatchers)
        val first = repository.getSessionId()
        // Extending the session and reading again keeps the same id.
        repository.extendSession()
        assertEquals(first, repository.getSessionId())
        // An hour without activity ends the session.
        preferences.edit().putLong("analytics_rm_session_last_activity", System.currentTimeMillis() - 3_600_000L).commit()
        assertNotEquals(first, repository.getSessionId())
    }

    @Test
    fun webLinksAreTaggedWithTheAppAndTheCurrentScreen() {
        // The anonymous ScreenUseCase reads this var on each access, so setting it to null later
        // changes the decorator's campaign without rebuilding the decorator.
        var screen: String? = "/property-for-sale/properties"
        val decorator = WebAnalyticsURLDecorator(
            object : ScreenUseCase {
                override val currentScreen: String? get() = screen
            },
            uriParser,
            "4.60.0",
        )
        // The existing ref parameter survives; the second argument becomes utm_content, the
        // current screen becomes utm_campaign and the constructor's version string becomes
        // appversion.
        val tagged = Uri.parse(decorator.appendQueryParams("https://www.app.example/mortgages?ref=1", "footer"))
        assertEquals("1", tagged.getQueryParameter("ref"))
        assertEquals("rm-app", tagged.getQueryParameter("utm_source"))
        assertEquals("android", tagged.getQueryParameter("utm_medium"))
        assertEquals("/property-for-sale/properties", tagged.getQueryParameter("utm_campaign"))
        assertEquals("footer", tagged.getQueryParameter("utm_content"))
        assertEquals("4.60.0", tagged.getQueryParameter("appversion"))
        screen = null
        // With no current screen, no utm_campaign parameter is added at all.
        assertNull(Uri.parse(decorator.appendQueryParams("https://www.app.example/", "footer")).getQueryParameter("utm_campaign"))
    }

    @Test
    fun aDeeplinksCampaignIsHandedOverOnce() {
        val creator = DeeplinkEventCreator(uriParser)
        // Before any deeplink is created there is no event.
        assertNull(creator.getEvent())
        creator.createDeeplinkEvent("https://www.app.example/properties/1?utm_source=mail&utm_campaign=spring")
        val event = creator.getEvent()
        assertEquals("mail", event?.utmSource)
        assertEquals("spring", event?.utmCampaign)
        // A UTM parameter absent from the link stays null.
        assertNull(event?.utmMedium)
        // A second read returns null, so the first getEvent consumes the event.
        assertNull(creator.getEvent())
    }
}
