package com.cytezo.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.application.playCameraUpdates
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel
import com.cytezo.stub.backend.Backend
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
class MapSearchTest {

    @Test
    fun theResultsMapLoadsThePinsAndADrawnAreaSearchesInsideIt() {
        Backend.startForApp()
        playCameraUpdates()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        session.tap(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        session.back()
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
        assertTrue(texts().toString(), "4 of 4 results" in texts())

        // No map loads here to turn touches into places, so the outline is drawn as the places it would give.
        val map = ViewModelProvider(session.current as ComponentActivity)[MultiPinMapViewModel::class.java]
        val outline = (0..40).map { GeoPoint(52.2078 + 0.004 * sin(it * Math.PI / 20), -1.3085 + 0.006 * cos(it * Math.PI / 20)) }
        map.onUiEvent(MultiPinMapUiEvent.DrawSearchClicked)
        map.onUiEvent(MultiPinMapUiEvent.DrawStrokeStarted)
        map.onUiEvent(MultiPinMapUiEvent.DrawStrokeFinished(outline, cameraLatitude = 52.2078, zoom = 15f))
        map.onUiEvent(MultiPinMapUiEvent.DrawConfirmClicked)
        session.waitFor(1_500)
        assertTrue(texts().toString(), "2 of 2 results" in texts())
        val cards = texts().filter { it.startsWith("£") }
        assertTrue(cards.toString(), cards.size == 2 && cards.any { "75 The Green" in it } && cards.any { "66 Station Road" in it })
    }
}
