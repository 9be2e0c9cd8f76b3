/*
 * Walks the app from launch through consent, each bottom tab, sign-in, the search criteria and
 * results, the sort dialog and a property's details, checking at each stop which activity is
 * current and that ScreenFaults finds nothing in the open windows.
 */
package com.cytezo.android.application

import com.cytezo.android.R
import com.cytezo.android.modules.main.view.MainActivity
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.android.modules.user.ui.activity.WelcomeActivity
import com.cytezo.dataconsent.view.DataConsentBannerActivity
import com.cytezo.filter.criteria.CriteriaActivity
import com.cytezo.stub.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The ways in from the first screen on a phone of 360 by 740 dp, taken by finger (a touch at the
 * middle of each control, which goes to whatever lies there): each screen on the way shows its
 * controls and texts with a size, on the screen, and not under another view.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    /**
     * One session per test instance, and JUnit makes a new instance for each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val session = AppSession()

    /**
     * Checks the activity first, so faults are only judged on the expected screen; comparing with
     * an empty list prints every fault on failure.
     */
    private fun shows(screen: Class<*>) {
        assertEquals(screen, session.current?.javaClass)
        assertEquals("faults on ${screen.simpleName}", emptyList<String>(), ScreenFaults.of(session.windows()))
    }

    @Test
    fun eachScreenWithinReachOfTheStartIsUsableByTouch() {
        Backend.startForApp()
        session.launch()
        shows(DataConsentBannerActivity::class.java)
        session.touch(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        shows(WelcomeActivity::class.java)
        session.back()
        shows(MainActivity::class.java)

        // The tabs stay within MainActivity, so each check covers the new tab's content.
        listOf(R.string.bottom_nav_saved, R.string.bottom_nav_enquiries, R.string.bottom_nav_account).forEach { tab ->
            session.touch(app.getString(tab))
            shows(MainActivity::class.java)
        }
        // The sign-in control is on the account tab, the last one touched above.
        session.touch("account_page_sign_in")
        shows(SignInActivity::class.java)
        session.back()
        // Home again, for its search widget.
        session.touch(app.getString(R.string.bottom_nav_home))

        session.touch(app.getString(R.string.homepage_search_widget_location_hint_residential))
        shows(CriteriaActivity::class.java)
        session.type(app.getString(R.string.location_prompt_residential), "Brook")
        session.waitFor(1_500)
        session.touch("Brookmere, Harrowdale")
        session.touch("HomepageHeader.SearchButton")
        session.waitFor(1_500)
        shows(PropertySearchResultsActivity::class.java)
        // The results activity stays current under the sort dialog, so only the assert on a sort
        // option's text proves the dialog opened.
        session.touch("sort")
        shows(PropertySearchResultsActivity::class.java)
        assertTrue("the sort dialog is open", app.getString(R.string.property_search_sort_price_ascending) in session.elements().mapNotNull { it.text })
        // Back closes the dialog before the result is touched.
        session.back()
        session.touch("property_price")
        session.waitFor(1_000)
        shows(PropertyDetailsActivity::class.java)
    }
}
