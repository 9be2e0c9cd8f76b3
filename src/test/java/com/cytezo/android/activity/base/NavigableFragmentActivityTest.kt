/*
 * Checks the up navigation of a screen started by another. The parent's startActivity adds the
 * parent's class to the intent as an extra, and the child built from that intent requests
 * portrait. Pressing the home item then starts the parent again with CLEAR_TOP and finishes the
 * child.
 */
package com.cytezo.android.activity.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.cytezo.android.R
import com.cytezo.utility.android.AndroidDeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class NavigableFragmentActivityTest {

    @Test
    fun upFromAScreenStartedByAnotherReturnsToThatScreen() {
        val parent = Robolectric.buildActivity(ParentScreen::class.java).setup().get()
        // Robolectric does not start the child on its own, so the intent is read back from the
        // shadow.
        parent.startActivity(Intent(parent, ChildScreen::class.java))
        val started = shadowOf(parent).nextStartedActivity
        // The test's intent carries no extra, so this value can only come from the parent's
        // startActivity.
        assertEquals(ParentScreen::class.java, started.getSerializableExtra(BaseActivityDelegate.PARENT_ACTIVITY_EXTRA))

        // The child is built from the recorded intent so that it can read the parent extra.
        val child = Robolectric.buildActivity(ChildScreen::class.java, started).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, child.requestedOrientation)

        // A menu item with android.R.id.home stands in for the app bar's up arrow, and true means
        // the child handled it.
        assertTrue(child.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        val up = shadowOf(child).nextStartedActivity
        assertEquals(ParentScreen::class.java.name, up.component?.className)
        // CLEAR_TOP returns to the parent already in the task rather than stacking a new one.
        assertTrue(up.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(child.isFinishing)
    }

    class ParentScreen : BaseFragmentActivity() {
        override fun onCreate(bundle: Bundle?) {
            setTheme(R.style.AppTheme)
            // The theme and the delegate are set before super.onCreate, which works with both.
            delegate = delegateFor(this)
            super.onCreate(bundle)
        }

        override fun isRotationAllowedForPhones(): Boolean = false
    }

    class ChildScreen : NavigableFragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun inject() {
            // The child sets its delegate in inject, not in onCreate.
            delegate = delegateFor(this)
        }
    }

    private companion object {
        /**
         * Device info is built from the activity's own configuration and package manager.
         */
        fun delegateFor(activity: Activity) = BaseActivityDelegate(
            AndroidDeviceInfo(activity, activity.resources.configuration, activity.packageManager),
        )
    }
}
