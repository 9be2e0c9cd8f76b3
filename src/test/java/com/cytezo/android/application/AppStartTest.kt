/*
 * Launches the app with AppSession and follows its first-run path, checking each screen by the
 * class of AppSession.current and the main screen by the texts of its elements.
 */
package com.cytezo.android.application

import com.cytezo.android.R
import com.cytezo.android.modules.main.view.MainActivity
import com.cytezo.android.modules.user.ui.activity.WelcomeActivity
import com.cytezo.dataconsent.view.DataConsentBannerActivity
import com.cytezo.stub.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
class AppStartTest {

    @Test
    fun launcherGoesFromTheSplashThroughTheConsentBannerAndWelcomeToTheMainScreenWithItsTabs() {
        // Started before the launch, so it is already answering when the first screen appears.
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()

        assertEquals(DataConsentBannerActivity::class.java, session.current?.javaClass)
        session.tap(app.getString(R.string.accept_all))
        // Gives the change of screen after the tap a second before current is checked.
        session.waitFor(1_000)
        assertEquals(WelcomeActivity::class.java, session.current?.javaClass)
        session.back()

        assertEquals(MainActivity::class.java, session.current?.javaClass)
        // Elements without text are dropped, and the list also goes into each failure message.
        val texts = session.elements().mapNotNull { it.text }
        listOf(R.string.bottom_nav_home, R.string.bottom_nav_saved, R.string.bottom_nav_enquiries, R.string.bottom_nav_account)
            .map(app::getString)
            .forEach { tab -> assertTrue("$tab in $texts", tab in texts) }
        // Branding present and app settings absent mark the home tab, not the account tab, as the
        // one shown.
        assertTrue("the home tab shows", app.getString(R.string.homepage_branding_message) in texts)
        assertFalse("the account tab is hidden", app.getString(R.string.account_page_app_settings) in texts)
    }
}
