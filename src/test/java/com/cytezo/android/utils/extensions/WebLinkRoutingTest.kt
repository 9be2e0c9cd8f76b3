package com.cytezo.android.utils.extensions

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity
import com.cytezo.android.modules.webview.client.AppCommandLogHandlerImpl
import com.cytezo.android.modules.webview.client.AppCommandProcessor
import com.cytezo.android.modules.webview.client.RightmoveWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link tapped in the app's web view: a property page of the site opens the native details screen,
 * another page of the site stays in the web view, and any other host (also one that only starts
 * with the site's name) goes to another app.
 */
@RunWith(RobolectricTestRunner::class)
class WebLinkRoutingTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val webView = WebView(activity)
    private val client = RightmoveWebViewClient(AppCommandProcessor(AppCommandLogHandlerImpl()))

    @Test
    fun propertyPageOpensDetailsSitePageStaysOtherHostsLeave() {
        client.shouldOverrideUrlLoading(webView, "https://www.property-site.example/properties/8812/")
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(PropertyDetailsActivity::class.java.name, details.component?.className)
        assertEquals(8812L, details.getLongExtra(PropertyDetailsActivity.PROPERTY_ID_KEY, 0))
        assertNull(shadowOf(webView).lastLoadedUrl)

        client.shouldOverrideUrlLoading(webView, "https://help.property-site.example/properties/faq")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("https://help.property-site.example/properties/faq", shadowOf(webView).lastLoadedUrl)

        val lookalike = "https://property-site.example.other.test/properties/8812"
        client.shouldOverrideUrlLoading(webView, lookalike)
        val outside = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals(lookalike, outside.dataString)
    }
}
