/*
 * Opens the web-view gallery route in the running app with two page URLs and checks that paging
 * forward shows the second URL while the first web view keeps the first one. `webViews` searches
 * the current window's view tree for web views. The backend stub is started before the session
 * launches, and the session is settled before the first lookup.
 */
package com.cytezo.android.modules.webview

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.application.PlayedWebView
import com.cytezo.routes.intentFor
import com.cytezo.stub.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp", shadows = [PlayedWebView::class])
class WebViewGalleryTest {

    /**
     * Collects web views depth first, in child order. A WebView's own children are not searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachPageOfTheGalleryKeepsItsOwnUrl() {
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val urls = listOf("http://127.0.0.1:9/epc-first.html", "http://127.0.0.1:9/epc-second.html")
        val session = AppSession()
        session.launch()
        // The intent is started from the application context rather than an activity, so it needs
        // the NEW_TASK flag.
        app.startActivity(app.intentFor(createWebViewGalleryRoute("EPC", urls)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        session.settle()
        // `single()` fails unless exactly one web view is on screen for the first page.
        val first = webViews(session.current!!.window.decorView).single()
        assertEquals(urls[0], shadowOf(first).lastLoadedUrl)

        // The next page's arrow, the rightmost control without a name.
        session.elements().filter { it.text == null && it.id == null && it.click != null }.maxBy { it.bounds!!.left }.click!!()
        // Gives the page change up to a second to settle before reading the web views again.
        session.waitFor(1_000)

        // The first web view still reports the first URL, so paging did not reload it with the
        // second.
        assertEquals(urls[0], shadowOf(first).lastLoadedUrl)
        // Takes the last web view in tree order as the one showing the second page.
        assertEquals(urls[1], webViews(session.current!!.window.decorView).map { shadowOf(it).lastLoadedUrl }.last())
    }
}
