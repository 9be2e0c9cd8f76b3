/*
 * Shows a web page inside a Compose screen: the view model resolves the incoming URL, and a keyed
 * effect loads the result into the WebView once both the resolved URL and the view exist. The
 * WebView is built once in the AndroidView factory, where its settings, optional profile, download
 * handling and the shared client with its listeners are set up before the client is attached.
 * Client callbacks write into remembered Compose state for loading, back navigation and error
 * text, which drives the spinner, the back handler and the error dialog. Dark pages come either
 * from the engine's algorithmic darkening or from a CSS inversion script injected after each
 * non-PDF page finishes. The view is destroyed when the screen leaves composition.
 */
package com.cytezo.android.modules.webview.ui

import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.cytezo.android.R
import com.cytezo.android.modules.webview.WebViewViewModel
import com.cytezo.android.modules.webview.client.AppCommandListener
import com.cytezo.android.modules.webview.client.RightmoveDownloadListener
import com.cytezo.android.modules.webview.client.RightmoveWebViewClient
import com.cytezo.android.modules.webview.client.WebViewListener
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.RmAlertDialog
import com.cytezo.ui.RmCircularProgressIndicator

/** Hosts a [WebView] that loads the URL resolved by [viewModel]. [preferAlgorithmicDarkening] uses algorithmic darkening where supported, otherwise a CSS inversion script is injected. [enableDownloads] attaches a [RightmoveDownloadListener]. [blockedUrlRegexps] is passed to the client. [profile] assigns a named WebView profile where supported. [script] runs after [WebViewListener.onPageFinished] for non-PDF pages. [enableAppCommands] registers an [AppCommandListener] on the client. [onDownload] receives URLs from the download listener. [onTitleChanged] receives titles set by app commands. */
@Composable
fun WebViewScreen(
    url: String,
    client: RightmoveWebViewClient,
    modifier: Modifier = Modifier,
    viewModel: WebViewViewModel = hiltViewModel(),
    enableAppCommands: Boolean = false,
    preferAlgorithmicDarkening: Boolean = true,
    blockedUrlRegexps: Array<String>? = null,
    profile: String? = null,
    script: String? = null,
    enableDownloads: Boolean = false,
    onTitleChanged: ((title: String) -> Unit)? = null,
    onDownload: ((url: String) -> Unit)? = null,
) {
    val state by viewModel.state.collectAsState()
    // Starts true so the spinner shows until the first page finishes or fails; without app
    // commands, only those two callbacks clear it.
    var isLoading by remember { mutableStateOf(true) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Set at the end of the factory; because it is state, that assignment restarts the load effect
    // below.
    var webView by remember { mutableStateOf<WebView?>(null) }
    // Held as state and refreshed from the WebView each time a page finishes, so the back handler
    // follows the history.
    var canGoBack by remember { mutableStateOf(false) }

    // When disabled, back presses fall through to the next handler, so the screen closes instead
    // of stepping through history.
    BackHandler(enabled = canGoBack) { webView?.goBack() }

    // Keyed on Unit, so it runs once when the screen enters composition.
    LaunchedEffect(Unit) { viewModel.resolveUrl(url) }
    // Whichever of the resolved URL or the view arrives last restarts this effect, so a load
    // happens only once both are non-null; a new urlToLoad loads again into the same view.
    LaunchedEffect(state.urlToLoad, webView) {
        state.urlToLoad?.let { webView?.loadUrl(it) }
    }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // On engines without multi-profile support, the profile argument is ignored.
                    if (profile != null && WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
                        WebViewCompat.setProfile(this, profile)
                    }
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    settings.apply {
                        // Appends to the engine's default agent string rather than replacing it.
                        userAgentString = userAgentString + " Rightmove/ANDROID"
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        allowFileAccess = false
                        // Pinch zoom works, but the on-screen zoom buttons are hidden.
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        setDefaultZoom(android.webkit.WebSettings.ZoomDensity.MEDIUM)
                    }
                    // Hidden until onPageFinished makes it visible; onErrorReceived does not
                    // change visibility.
                    visibility = android.view.View.INVISIBLE
                    setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
                    // Only sets the engine flag; whether the script fallback runs is decided per
                    // page in onPageFinished.
                    setupDarkMode(this, preferAlgorithmicDarkening)

                    val downloadListener =
                        if (enableDownloads) {
                            // Downloaded URLs are forwarded to onDownload; when that callback is
                            // null, the URL goes nowhere.
                            RightmoveDownloadListener(context, this, viewModel.isMipWebViewJourneyEnabled()) { downloadUrl ->
                                onDownload?.invoke(downloadUrl)
                            }
                        } else {
                            null
                        }
                    downloadListener?.let { setDownloadListener(it) }

                    // Configure the client before it is set as the WebViewClient.
                    client.setBlockedUrlRegexps(blockedUrlRegexps)

                    // Without this listener, page commands cannot toggle the spinner, and titles
                    // never reach onTitleChanged.
                    if (enableAppCommands) {
                        client.setAppCommandListener(
                            object : AppCommandListener {
                                override fun onSetTitle(view: WebView, title: String) {
                                    onTitleChanged?.invoke(title)
                                }

                                // Tracking commands are accepted and ignored.
                                override fun onTrackEvent(
                                    view: WebView,
                                    category: String,
                                    action: String,
                                    label: String
                                ) {}

                                override fun onTrackPage(view: WebView, pageTitle: String) {}

                                override fun onLoadingOn(view: WebView) {
                                    isLoading = true
                                }

                                override fun onLoadingOff(view: WebView) {
                                    isLoading = false
                                }
                            }
                        )
                    }

                    client.setListener(
                        object : WebViewListener {
                            override fun onPageFinished(view: WebView?, url: String) {
                                isLoading = false
                                canGoBack = this@apply.canGoBack()
                                this@apply.visibility = android.view.View.VISIBLE
                                // Only present when downloads are enabled.
                                downloadListener?.installBlobDownloadInterceptor()

                                // state is read through its delegate at call time, so this uses
                                // the current isPdf flag; PDF pages get neither the inversion
                                // script nor the caller's script.
                                if (!state.isPdf) {
                                    // The client serves only this WebView, so the page that
                                    // finished is this one.
                                    injectDarkModeInversionScript(
                                        this@apply,
                                        preferAlgorithmicDarkening,
                                        context
                                    )
                                    // Runs after the dark-mode script on every finished non-PDF
                                    // page, not only the first.
                                    script?.let { this@apply.evaluateJavascript(it, null) }
                                }
                            }
                            override fun onErrorReceived(
                                view: WebView?,
                                errorCode: Int,
                                description: String?,
                                failingUrl: String?
                            ) {
                                // A null description clears the spinner without showing a dialog,
                                // because the dialog appears only for a non-null message.
                                isLoading = false
                                errorMessage = description
                            }
                        }
                    )
                    webViewClient = client
                    webView = this
                }
            },
            modifier = Modifier.fillMaxSize()
        )
        // The indicator is drawn over the WebView, centred in the box.
        if (isLoading) {
            RmCircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }

    // Both confirming and dismissing clear the message, which removes the dialog; a later error
    // shows it again.
    errorMessage?.let { error ->
        RmAlertDialog(
            config =
                AlertDialogConfig(
                    title = stringResource(R.string.webview_error_title),
                    message = error,
                    positiveButtonText = stringResource(R.string.ok)
                ),
            doOnPositiveAction = { errorMessage = null },
            onDismiss = { errorMessage = null }
        )
    }

    // Keyed on Unit, so disposal runs only when the screen leaves composition; clearing the
    // reference keeps the destroyed view from being reached through state.
    DisposableEffect(Unit) {
        onDispose {
            webView?.destroy()
            webView = null
        }
    }
}

/** Allows algorithmic darkening when [preferAlgorithmicDarkening] and the feature is supported. */
private fun setupDarkMode(webView: WebView, preferAlgorithmicDarkening: Boolean) {
    // With the flag off or the feature missing, the engine default stays in place, and the
    // page-level script decides instead.
    if (preferAlgorithmicDarkening &&
        WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)
    ) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true)
    }
}

/** Injects the dark-mode inversion script when appropriate. Skips if algorithmic darkening is both preferred and supported. Uses the `prefers-color-scheme` media query on API 29+, otherwise falls back to checking `Configuration.UI_MODE_NIGHT_YES`. */
private fun injectDarkModeInversionScript(
    webView: WebView,
    preferAlgorithmicDarkening: Boolean,
    context: android.content.Context
) {
    // This condition must match the one in setupDarkMode so that each page gets exactly one
    // darkening method rather than both.
    if (preferAlgorithmicDarkening &&
        WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)
    ) {
        return
    }
    // Example: with darkening unsupported on API 29 or later, the script is always injected and
    // the browser's media query decides; below 29, it is injected only if the device is in night
    // mode when the page finishes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        webView.evaluateJavascript(getDarkModeScript(useMediaQuery = true), null)
    } else {
        if (isDeviceInDarkMode(context)) {
            webView.evaluateJavascript(getDarkModeScript(useMediaQuery = false), null)
        }
    }
}

private fun isDeviceInDarkMode(context: android.content.Context): Boolean {
    // The mask keeps only the night bits of uiMode, so a value that also carries UI-type bits
    // still equals UI_MODE_NIGHT_YES when night mode is on; UI_MODE_NIGHT_UNDEFINED counts as not
    // dark.
    val uiMode = context.resources.configuration.uiMode
    return (
        uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK
    ) == android.content.res.Configuration.UI_MODE_NIGHT_YES
}

/** [useMediaQuery] wraps CSS in `@media (prefers-color-scheme: dark)` when true; applies unconditionally when false (used on API < 29 when the user's settings indicate dark mode). */
private fun getDarkModeScript(useMediaQuery: Boolean): String {
    // Inverting the page and rotating the hue by 180 degrees turns white into black while keeping
    // hues roughly the same; images and videos get the same filter a second time, and the double
    // inversion shows them in their own colours.
    val darkCss = "html { filter: invert(1) hue-rotate(180deg); background-color: black; } " +
        "img, video { filter: invert(1) hue-rotate(180deg); }"

    val cssContent =
        if (useMediaQuery) {
            "@media (prefers-color-scheme: dark) { $darkCss }"
        } else {
            darkCss
        }

    // The CSS is placed in a single-quoted JavaScript string without escaping, so it must contain
    // no single quote or line break. Each call also adds a device-width viewport meta tag and a
    // new style element rather than replacing earlier ones.
    return "var meta = document.createElement('meta'); " +
        "meta.setAttribute('name', 'viewport'); " +
        "meta.setAttribute('content', 'width=device-width'); " +
        "document.getElementsByTagName('head')[0].appendChild(meta); " +
        "var style = document.createElement('style'); " +
        "style.innerHTML = '$cssContent'; " +
        "document.head.appendChild(style);"
}
