/*
 * Runs the whole app under AppRunner against the stub Backend, driving an AppSession through
 * consent, sign-in and the tabs, then delivering data messages as maps of "rm." keys. The order of
 * steps matters. The remote config default is set only after the home is built. Sign-in finishes
 * before any push, so alerts can be matched to the signed-in user. Reading an item is shown by the
 * unread filter becoming empty.
 */
package com.cytezo.useractivity

import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity
import com.cytezo.stub.backend.Backend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.cytezo.useractivity.R as ActivityCentreR

/**
 * Push messages delivered to the app's messaging service for the user signed in against the back-end
 * replacement: a saved-search alert lights the home's bell and is listed in the activity centre,
 * which opens it and marks it read; an alert for another user is not listed; a tracked-property
 * message opens the tracked properties.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
class ActivityCentreJourneyTest {

    @Test
    fun messagesForTheSignedInUserReachTheActivityCentreAndTheirScreens() = runBlocking<Unit> {
        val state = Backend.startForApp().state
        // Ids of two users seeded in the stub, looked up by email; !! fails the test at once if
        // either is missing.
        val (alex, sam) = listOf("alex.morgan@example.com", "sam.taylor@example.com").map { state.userByEmail(it)!!.id.toString() }
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        // After accepting consent the test waits a second and presses back before going on to the
        // account tab.
        session.tap(app.getString(R.string.accept_all))
        session.waitFor(1_000)
        session.back()
        // Switched on once the home is built, as the start's first fetch is activated after the splash's wait.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("android_activity_centre_enabled" to true)).await()
        session.tap("AccountTab")
        session.tap("account_page_sign_in")
        session.type("sign_in_email", "alex.morgan@example.com")
        session.type("sign_in_password", "Harrowdale-2024")
        session.tap("sign_in_button")
        // Sign-in is confirmed with OK, and the three-second wait lets it complete before the test
        // leaves the account tab.
        session.tap(app.getString(android.R.string.ok))
        session.waitFor(3_000)
        session.back()
        session.tap("HomeTab")

        // Builds a saved-search alert payload in which only the recipient and the title vary, so
        // the two pushes differ in who they are for and in the text checked below.
        fun alert(userId: String, title: String) = mapOf(
            "rm.type" to "SAVED_SEARCH_ALERT", "rm.secUserId" to userId, "rm.title" to title, "rm.body" to "27 Marsh Lane",
            "rm.channel" to "RES_BUY", "rm.savedSearchId" to "1", "rm.propertyId" to "71000107", "rm.notificationReasonType" to "NEW",
        )
        session.push(alert(alex, "New in Brookmere"))
        session.push(alert(sam, "New in Ashcombe"))
        session.tap(app.getString(R.string.homepage_search_widget_accessibility_activity_centre_button_description))
        // With the unread filter on, the later empty-screen heading shows that the opened alert
        // was marked read.
        session.tap(app.getString(ActivityCentreR.string.activity_centre_filter_unread))
        val listed = session.elements().mapNotNull { it.text }
        assertTrue("the alert in $listed", listed.any { "New in Brookmere" in it })
        assertFalse("another user's alert in $listed", listed.any { "New in Ashcombe" in it })

        // Opening the listed alert leads to property details.
        session.tap("New in Brookmere")
        assertEquals(PropertyDetailsActivity::class.java, session.current?.javaClass)
        session.back()
        // Back in the activity centre, the unread filter now shows its empty heading.
        assertTrue("read, so no longer unread", app.getString(ActivityCentreR.string.activity_centre_empty_screen_heading) in session.elements().mapNotNull { it.text })

        session.push(
            mapOf(
                "rm.type" to "tracked-property", "rm.secUserId" to alex, "rm.title" to "98 Rectory Lane", "rm.body" to "A new estimate",
                "rm.soldPropertyUuid" to "5a1d0001-0000-4000-8000-000000000001",
            ),
        )
        // This message is opened from its notification rather than from the activity centre list.
        session.tapNotification("98 Rectory Lane")
        assertEquals(TrackedPropertiesActivity::class.java, session.current?.javaClass)
    }
}
