/*
 * Starts the stub backend and builds a description from sample property data. It turns the
 * description route into an intent through the app and sets up the description activity from it.
 * It then checks the title, the up option, the portrait lock and three of the texts shown. The
 * test runs under AppRunner with the app's Hilt application, so the real application starts first.
 */
package com.cytezo.android.activity.base

import android.content.pm.ActivityInfo
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.modules.property.createPropertyDescriptionRoute
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionInfo
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.routes.intentFor
import com.cytezo.stub.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The property's full description, opened through the route the property details screen takes,
 * is a navigable screen: the base reads the route's extra, puts the up arrow in the app bar and
 * keeps a phone in portrait.
 */
@RunWith(AppRunner::class)
@Config(application = HiltRightmoveApplication::class)
class PropertyDescriptionScreenTest {

    @Test
    fun theDescriptionRouteOpensANavigableScreenShowingTheProperty() {
        // The stub backend is started before any screen is built.
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        // Only the full description, the key feature and the tenure are checked below. The fields
        // set to null or left empty stay out of those checks.
        val info = PropertyDetailsDescriptionInfo(
            fullDescription = "A bright flat by the park",
            tenureDisplayType = "Freehold",
            letAvailable = null,
            deposit = null,
            disclaimer = "Measurements are approximate",
            transactionType = TransactionType.BUY,
            furnishType = null,
            keyFeatures = listOf("Garden"),
            stations = emptyList(),
        )

        // The intent comes from app.intentFor on the route, so the screen opens the same way the
        // details screen opens it.
        val screen = Robolectric.buildActivity(
            PropertyDetailsDescriptionActivity::class.java,
            app.intentFor(createPropertyDescriptionRoute(info)),
        ).setup().get()

        // The title is the header string resource, not any text taken from the property.
        assertEquals(app.getString(R.string.property_details_description_header), screen.title)
        // The up arrow shows when the DISPLAY_HOME_AS_UP bit is set in the action bar's display
        // options.
        assertTrue(screen.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
        // The !! fails the test if the layout has no view with that id.
        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        assertEquals("A bright flat by the park", text(R.id.property_full_description_text))
        // A single key feature shows as a bullet, a space and then the feature's text.
        assertEquals("\u2022 Garden", text(R.id.property_features_list))
        assertEquals("Freehold", text(R.id.tenure_type_text))
    }
}
