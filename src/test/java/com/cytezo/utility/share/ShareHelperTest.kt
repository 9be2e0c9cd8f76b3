/*
 * Checks under Robolectric that ShareHelper either opens a chooser around an ACTION_SEND intent,
 * when some activity accepts text/plain, or shows a toast, when none does. Both tests use the
 * shared application context. Its shadow records started activities and toasts, so each test makes
 * the call first and then reads what was recorded.
 */
package com.cytezo.utility.share

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun sharePropertyLinkOpensAChooserWithTheLinkInTheText() {
        // A fake activity with an ACTION_SEND text/plain filter lets the share intent resolve. The
        // second test registers none and so gets the toast instead of a chooser.
        val target = ComponentName("com.example.share", "com.example.share.ShareActivity")
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(target)
            addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        }

        // The address contains a comma, a newline and a tab. The subject check below expects "1
        // High Street, Town", so the whitespace after the comma must come out as a single space.
        ShareHelper(context).sharePropertyLink("1 High Street,\n\tTown", "https://www.example.com/properties/1")

        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Choose an application to share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("1 High Street, Town", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(
            context.getString(com.cytezo.utility.R.string.share_property_text, "https://www.example.com/properties/1"),
            send.getStringExtra(Intent.EXTRA_TEXT),
        )
        // The committed number of the string resolves to the same resource at run time.
        assertEquals("share_property_text", context.resources.getResourceEntryName(2131953644))
    }

    @Test
    fun shareWithNoAppToHandleItShowsAToastInstead() {
        ShareHelper(context).share("Subject", "Body")

        // nextStartedActivity takes the next recorded activity start, so null here means no
        // chooser was launched at all.
        assertNull(shadowOf(context).nextStartedActivity)
        assertEquals("Share unavailable", ShadowToast.getTextOfLatestToast())
    }
}
