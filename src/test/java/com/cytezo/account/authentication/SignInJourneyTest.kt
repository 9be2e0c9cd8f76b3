/*
 * Drives the whole app through its screens against the stub backend. It launches the app, clears
 * the first consent prompt, signs in from the account tab, declines marketing consent, and checks
 * that the signed-in account page is what remains. AppSession is tapped either by a label read
 * from the running application's resources or by element names such as AccountTab. Reading labels
 * from resources keeps the taps matched to the text on screen.
 */
package com.cytezo.account.authentication

import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.modules.main.view.MainActivity
import com.cytezo.stub.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The qualifiers fix the screen at 411 by 891 dp, so what is laid out and tappable does not depend
 * on the runner's default device.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
class SignInJourneyTest {

    @Test
    fun signingInFromTheAccountTabShowsTheSignedInAccountPage() {
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        session.tap(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        session.back()

        session.tap("AccountTab")
        session.tap("account_page_sign_in")
        session.type("sign_in_email", "alex.morgan@example.com")
        session.type("sign_in_password", "Harrowdale-2024")
        session.tap("sign_in_button")
        session.tap(app.getString(android.R.string.ok))
        // The three-second wait gives the sign-in call and the move to the consent screen time to
        // finish before the current activity is checked.
        session.waitFor(3_000)
        assertEquals(MarketingCommunicationsActivity::class.java, session.current?.javaClass)
        // Rejecting all ends the consent step with finishAffinity, which leaves the account page below it.
        session.tap(app.getString(R.string.reject_all))

        assertEquals(MainActivity::class.java, session.current?.javaClass)
        val texts = session.elements().mapNotNull { it.text }
        // The collected texts go into the failure message, so a failing run shows what the page
        // displayed instead.
        assertTrue("signed-in account page in $texts", app.getString(R.string.account_page_personal_details) in texts)
    }
}
