/*
 * Runs the whole app against the scripted back end on a 411 by 891 dp screen, searches for a
 * location, then switches the results between list and gallery views. Which view is drawn is told
 * by the element id that holds a known address.
 */
package com.cytezo.android.modules.propertysearch

import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.stub.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
class SearchResultsViewTypeTest {

    @Test
    fun theListViewShowsListCardsAndTheGalleryViewGalleryCards() {
        // Started before launch, so the app's calls from the first screen onward are answered.
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        // Accepts the consent prompt, waits a second, then goes back before using the home page.
        session.tap(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        session.back()
        session.tap(app.getString(R.string.homepage_search_widget_location_hint_residential))
        session.type(app.getString(R.string.location_prompt_residential), "Brook")
        session.waitFor(1_500)
        // The location suggestion the back end offers for "Brook".
        session.tap("Brookmere, Harrowdale")
        session.tap("HomepageHeader.SearchButton")
        session.waitFor(1_500)

        // Ids of the elements showing the known address, without repeats: list cards use address,
        // gallery cards property_address.
        fun addressIds() = session.elements().filter { it.text == "7 Chestnut Grove, Brookmere" }.map { it.id }.distinct()
        session.tap("More options")
        session.tap(app.getString(R.string.search_results_nav_list))
        assertEquals(listOf("address"), addressIds())
        session.tap("More options")
        session.tap(app.getString(R.string.search_results_nav_gallery))
        assertEquals(listOf("property_address"), addressIds())
    }
}
