/*
 * Runs the whole app under Robolectric against the back-end replacement. It taps accept all,
 * searches a location, opens the results map, then draws an area on that map. AppSession drives
 * the screens by visible text or tags, with fixed waits after each step that loads.
 * PlayedMapsRenderer is shadowed so the test can read the map's shapes and its screen projection.
 * The drawn-search flag goes into remote config defaults before the search, and the draw tool then
 * narrows four results to the two inside the traced ring.
 */
package com.cytezo.map

import android.graphics.PointF
import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.application.PlayedMaps
import com.cytezo.android.application.PlayedMapsRenderer
import com.cytezo.stub.backend.Backend
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp", shadows = [PlayedMapsRenderer::class])
class MapSearchTest {

    @Test
    fun theResultsMapLoadsThePinsAndAShapeDrawnOnItSearchesInsideIt() = runBlocking<Unit> {
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        session.tap(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        session.back()
        // Set and awaited before the search runs, so the defaults are in place when the results
        // screen opens.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("android_draw_a_search_enabled" to true)).await()
        session.tap(app.getString(R.string.homepage_search_widget_location_hint_residential))
        session.type(app.getString(R.string.location_prompt_residential), "Brook")
        session.waitFor(1_500)
        session.tap("Brookmere, Harrowdale")
        session.tap("HomepageHeader.SearchButton")
        session.waitFor(1_500)
        // The phone here has no Play services, so the menu hides the map item; its handler is the screen's own.
        session.current!!.onOptionsItemSelected(RoboMenuItem(R.id.show_map_results_menu_item))
        session.waitFor(1_500)
        fun texts() = session.elements().mapNotNull { it.text }
        // The assertion message is the full list of on-screen texts, showing what was there if the
        // count is missing.
        assertTrue(texts().toString(), "4 of 4 results" in texts())
        val map = PlayedMaps.shown(session.current!!.window.decorView).single()
        assertEquals("one pin a result", 4, map.shapes.size)

        // A finger goes round part of Brookmere, where 75 The Green and 66 Station Road stand.
        session.tap(app.getString(R.string.map_accessibility_draw_search))
        // The map view's position on screen is added to each projected point, because toScreen
        // gives coordinates within the view.
        val at = IntArray(2).also(map.view::getLocationOnScreen)
        // Traces twenty-one points on an ellipse at angles it·π/10 for it from 0 to 20. The last
        // point, at 2π, repeats the first and closes the ring. The radii are 0.0045 degrees of
        // latitude and 0.0065 degrees of longitude.
        session.touch(
            (0..20).map { map.toScreen(LatLng(52.2078 + 0.0045 * sin(it * Math.PI / 10), -1.3085 + 0.0065 * cos(it * Math.PI / 10))) }
                .map { PointF((it.x + at[0]).toFloat(), (it.y + at[1]).toFloat()) },
        )
        session.tap(app.getString(R.string.map_draw_accessibility_confirm))
        session.waitFor(1_500)
        assertTrue(texts().toString(), "2 of 2 results" in texts())
        // Result cards are picked out as the texts that start with a price in pounds.
        val cards = texts().filter { it.startsWith("£") }
        assertTrue(cards.toString(), cards.size == 2 && cards.any { "75 The Green" in it } && cards.any { "66 Station Road" in it })
    }
}
