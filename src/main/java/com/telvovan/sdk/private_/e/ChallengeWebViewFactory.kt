/*
 * Builds the WebView that hosts the challenge page, as the factory function that Compose's
 * AndroidView calls with a Context. It configures the view, starts the BiometricsCollector
 * tracker, installs the JavaScript bridge with a ChallengeCallbackSet made from the constructor
 * callbacks, and loads the generated HTML. Errors while building the HTML, wiring the bridge or
 * checking the network are reported to onError instead of being thrown. The dismiss lambda ties
 * the page back to Compose by setting visibleState to false before onDismiss runs.
 */
package com.telvovan.sdk.private_.e

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState

import com.telvovan.sdk.ArkoseChallengeResponse
import com.telvovan.sdk.ArkoseConfig
import com.telvovan.sdk.kotlinfirst.presentation.buildChallengeHtml
import com.telvovan.sdk.kotlinfirst.presentation.isNetworkConnected
import com.telvovan.sdk.kotlinfirst.presentation.reportError
import com.telvovan.sdk.kotlinfirst.presentation.setupJavascriptInterface
import com.telvovan.sdk.private_.d.BiometricsCollector
import com.telvovan.sdk.private_.h.Logger

/**
 * Creates the challenge WebView for Compose's AndroidView.
 * Captures all callback and config parameters and passes them into WebView creation logic.
 */
internal class ChallengeWebViewFactory(
    private val config: ArkoseConfig,
    private val onError: (ArkoseChallengeResponse) -> Unit,
    private val resetDelay: Int,
    private val visibleState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val onCompleted: (ArkoseChallengeResponse) -> Unit,
    private val onReady: () -> Unit,
    private val onShow: () -> Unit,
    private val onShown: () -> Unit,
    private val onHide: () -> Unit,
    private val onReset: () -> Unit,
    private val onSuppress: () -> Unit,
    private val onFailed: (ArkoseChallengeResponse) -> Unit,
    private val onWarning: (ArkoseChallengeResponse) -> Unit,
    private val onResize: (ArkoseChallengeResponse) -> Unit
) : (Context) -> WebView {

    /**
     * Compose calls this with the context of the view being created, and each call builds a new
     * WebView.
     */
    override fun invoke(context: Context): WebView {
        return createWebView(context)
    }

    private fun createWebView(context: Context): WebView {
        val wv = WebView(context)
        // Stays hidden until the challenge reports that it is shown
        wv.visibility = View.GONE
        // The cast requires applicationContext to be an Application; the collector is set up
        // before the page loads, ahead of any onDataRequest from the page.
        BiometricsCollector.getInstance().initialize(context.applicationContext as Application)
        // The tracker is started only when the collector exposes one; a null tracker is skipped.
        BiometricsCollector.getInstance().tracker?.start()
        // generateViewId gives an id that does not clash with ids in the host layout.
        wv.id = View.generateViewId()
        wv.setBackgroundColor(Color.TRANSPARENT)
        wv.settings.loadsImagesAutomatically = true
        // JavaScript must be on for the challenge script to run and to make its bridge calls.
        wv.settings.javaScriptEnabled = true
        wv.settings.domStorageEnabled = true
        wv.settings.useWideViewPort = true
        wv.overScrollMode = View.OVER_SCROLL_NEVER
        wv.webViewClient = WebViewClient()
        wv.settings.mediaPlaybackRequiresUserGesture = false
        // The user agent comes from config.
        wv.settings.userAgentString = config.userAgent
        wv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        wv.webViewClient = ChallengeWebViewClient(wv, onError)
        // Only the URL from a download request is used; it is handed to openExternalLink to be
        // opened outside the WebView.
        wv.setDownloadListener { url, ua, cd, mime, len ->
            openExternalLink(context, onError, url, ua, cd, mime, len)
        }
        try {
            val html = buildChallengeHtml(context, config, onError)
            // The first lambda hides the composable through visibleState and then calls onDismiss;
            // ChallengeCallbackSet takes the callbacks in its own positional order, with onHide
            // before onReset.
            setupJavascriptInterface(
                {
                    visibleState.value = false
                    onDismiss()
                },
                context,
                config,
                resetDelay,
                wv,
                ChallengeCallbackSet(
                    onCompleted,
                    onReady,
                    onShow,
                    onShown,
                    onHide,
                    onReset,
                    onSuppress,
                    onFailed,
                    onError,
                    onWarning,
                    onResize,
                )
            )
            // Without a network the error is reported, and the WebView is returned with the bridge
            // installed but no page loaded.
            if (!isNetworkConnected(context)) {
                reportError("No internet connection", onError)
                return wv
            }
            // The asset base URL makes relative links in the generated HTML resolve to files in
            // the app's assets folder.
            wv.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        } catch (e: Exception) {
            // Errors from building the HTML or wiring the bridge are logged and reported to
            // onError, and the WebView is still returned.
            Logger.log(4, "Arkose SDK KLogs", e.message.toString())
            reportError(e.message.toString(), onError)
        }
        return wv
    }

    companion object {
        private fun openExternalLink(
            context: Context,
            onError: (ArkoseChallengeResponse) -> Unit,
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            try {
                // Launch an Intent to open the URL in an app that can view it
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                // resolveActivity returns null when no installed activity can view the URL; that
                // case is reported to onError instead of launching.
                if (context.packageManager.resolveActivity(intent, 0) != null)
                    context.startActivity(intent)
                else
                    reportError("You don't have an app that can do this", onError)
            } catch (e: Exception) {
                // Launch failures are only printed and do not reach onError.
                e.printStackTrace()
            }
        }
    }
}
