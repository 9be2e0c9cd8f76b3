/*
 * Launches a URL from a bare Robolectric application, where no Custom Tabs browser is installed.
 * Through the application's shadow it checks that the launcher fell back to a plain view intent.
 */
package com.cytezo.ui.customtab

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomTabLauncherTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun withNoCustomTabsBrowserTheUrlGoesToAViewIntentInANewTask() {
        CustomTabLauncher(app).launchUrl("https://www.example.com/help")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.example.com/help", started.dataString)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and the
        // launcher was given the application context.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
