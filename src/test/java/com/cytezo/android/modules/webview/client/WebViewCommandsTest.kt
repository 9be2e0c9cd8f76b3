/*
 * Drives the web view client's appcommand URL handling and the download listener directly. The
 * listener records each callback as a tagged string in `calls`, so one list assertion checks both
 * which commands ran and in what order. Downloads are checked by reading the files written to the
 * app's external downloads directory.
 */
package com.cytezo.android.modules.webview.client

import android.content.Context
import android.os.Environment
import android.util.Base64
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewCommandsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val calls = mutableListOf<String>()
    /**
     * Each callback appends a tag with its arguments; for example, setTitle with "Home" becomes
     * "title:Home".
     */
    private val listener = object : AppCommandListener {
        override fun onSetTitle(view: WebView, title: String) { calls += "title:$title" }
        override fun onLoadingOn(view: WebView) { calls += "loadingOn" }
        override fun onLoadingOff(view: WebView) { calls += "loadingOff" }
        override fun onTrackEvent(view: WebView, eventCategory: String, eventAction: String, eventLabel: String) {
            calls += "event:$eventCategory/$eventAction/$eventLabel"
        }
        override fun onTrackPage(view: WebView, pageName: String) { calls += "page:$pageName" }
    }

    /**
     * A new client for each call, wired with the recording listener.
     */
    private fun client() = RightmoveWebViewClient(AppCommandProcessor(AppCommandLogHandlerImpl()))
        .apply { setAppCommandListener(listener) }

    @Test
    fun pageCommandsRunInOrderAndAnUnknownOrIncompleteOneDoesNotStopTheRest() {
        // Six commands: "dance" is not a known action, and trackEvent lacks eventAction and
        // eventLabel. So the expected calls omit those two, while the other four keep their order.
        val body = """{"commands":[{"action":"loadingOn"},{"action":"setTitle","title":"Home"},""" +
            """{"action":"dance"},{"action":"trackEvent","eventCategory":"c"},""" +
            """{"action":"trackPage","pageName":"faq"},{"action":"loadingOff"}]}"""

        val handled = client().shouldOverrideUrlLoading(WebView(context), "appcommand://" + URLEncoder.encode(body, "UTF-8"))

        // A true return tells the web view not to load this URL itself.
        assertTrue(handled)
        assertEquals(listOf("loadingOn", "title:Home", "page:faq", "loadingOff"), calls)
    }

    @Test
    fun twoPageDownloadsOfOneNameAreBothKept() {
        val downloads = RightmoveDownloadListener(context, WebView(context))

        // Both blobs carry the same file name; the test expects each to be saved to its own file.
        downloads.onBlobDataReceived(Base64.encodeToString("first".toByteArray(), Base64.DEFAULT), "download.pdf")
        downloads.onBlobDataReceived(Base64.encodeToString("second".toByteArray(), Base64.DEFAULT), "download.pdf")

        val saved = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.map { it.readText() }
        // Sorted because listFiles returns files in no defined order.
        assertEquals(listOf("first", "second"), saved.sorted())
    }
}
