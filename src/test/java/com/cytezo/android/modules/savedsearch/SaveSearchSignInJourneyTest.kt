/*
 * Runs the whole app under Robolectric at a fixed screen size against the stub Backend. AppSession
 * drives it through taps and typing. The test accepts the first prompt, searches a location from
 * the homepage and opens the results. It then asks to save the search while signed out, which
 * leads to the sign-in screens. After signing in, it expects to end on the search results screen.
 */
package com.cytezo.android.modules.savedsearch

import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity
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
class SaveSearchSignInJourneyTest {

    @Test
    fun aSearchSavedBehindTheSignInScreensEndsTheAlertScreen() {
        // Starts the stub backend before launch, so the app's first requests already reach it.
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        session.tap(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        session.back()
        // Screens and fields are found by their resource strings or by tags such as
        // "HomepageHeader.SearchButton" and "sign_in_email".
        session.tap(app.getString(R.string.homepage_search_widget_location_hint_residential))
        session.type(app.getString(R.string.location_prompt_residential), "Brook")
        session.tap("Brookmere, Harrowdale")
        session.tap("HomepageHeader.SearchButton")
        session.tap("More options")
        session.tap(app.getString(R.string.save_search_menu_item))

        session.tap(app.getString(R.string.save_search_menu_item))
        session.type("sign_in_email", "alex.morgan@example.com")
        session.type("sign_in_password", "Harrowdale-2024")
        session.tap("sign_in_button")
        // Confirms the dialog shown after sign-in with the platform's OK label.
        session.tap(app.getString(android.R.string.ok))
        // Allows 3 seconds for sign-in and the save to finish before the current screen is read.
        session.waitFor(3_000)
        // The consent step, unless the replacement (shared by the tests) holds alex's answer from an earlier test.
        if (session.current is MarketingCommunicationsActivity) session.back()

        // If no activity is current, the left side is null and the assertion fails.
        assertEquals(PropertySearchResultsActivity::class.java, session.current?.javaClass)
    }
}
