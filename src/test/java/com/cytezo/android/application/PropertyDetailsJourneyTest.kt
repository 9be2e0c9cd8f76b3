/*
 * Drives the app against the stub backend from launch to a property's details: it accepts consent,
 * leaves the next screen, searches a location, runs the search and opens a result by its price.
 */
package com.cytezo.android.application

import com.cytezo.android.R
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity
import com.cytezo.stub.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
class PropertyDetailsJourneyTest {

    @Test
    fun aPropertyFromTheSearchResultsOpensItsDetailsWithTheirSections() {
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        session.tap(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        // Back leaves the welcome screen for the main one, as the screen walk shows.
        session.back()

        session.tap(app.getString(R.string.homepage_search_widget_location_hint_residential))
        session.type(app.getString(R.string.location_prompt_residential), "Brook")
        session.waitFor(1_500)
        session.tap("Brookmere, Harrowdale")
        session.tap("HomepageHeader.SearchButton")
        session.waitFor(1_500)
        session.tap("property_price")
        session.waitFor(1_000)

        // The details activity must be current and show the stubbed address; the message lists
        // every text found, so a failure shows what the screen held.
        assertEquals(PropertyDetailsActivity::class.java, session.current?.javaClass)
        val texts = session.elements().mapNotNull { it.text }
        assertTrue("the details show the address in $texts", "7 Chestnut Grove, Brookmere" in texts)
    }
}
