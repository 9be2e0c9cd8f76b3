/*
 * Shows a challenge page in a WebView inside Compose, along with the helpers that build, size and
 * wire up that page. ChallengeCompose keeps one remembered enabled flag. It passes the flag both
 * to ChallengeWebViewFactory, which builds the view, and to DismissAndConfirmAction, which handles
 * the back key, so either side can take the view out of composition. buildChallengeHtml fills a
 * bundled HTML asset from ArkoseConfig and sends failures to onError through reportError.
 * getLayoutParamsToResize turns size hints in a response into pixel layout params, and
 * setupJavascriptInterface exposes a bridge object to page script.
 */
package com.telvovan.sdk.kotlinfirst.presentation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.telvovan.sdk.ArkoseChallengeResponse
import com.telvovan.sdk.ArkoseConfig
import com.telvovan.sdk.private_.challenge.ChallengeJavascriptInterface
import com.telvovan.sdk.private_.e.ChallengeWebViewFactory
import com.telvovan.sdk.private_.e.DismissAndConfirmAction
import com.telvovan.sdk.private_.e.WebViewUpdater
import com.telvovan.sdk.private_.events.ChallengeEventHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Top-level and mutable, so every caller in the process reads and writes this same value.
 */
var challengeJob: Job? = null

@Composable
fun ChallengeCompose(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    config: ArkoseConfig,
    resetDelay: Int,
    onCompleted: (ArkoseChallengeResponse?) -> Unit,
    onReady: (ArkoseChallengeResponse?) -> Unit,
    onShow: (ArkoseChallengeResponse?) -> Unit,
    onResize: (ArkoseChallengeResponse?) -> Unit,
    onReset: (ArkoseChallengeResponse?) -> Unit,
    onError: (ArkoseChallengeResponse?) -> Unit,
    onHide: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    onLoad: () -> Unit,
    onClose: () -> Unit,
) {
    // Remembered across recompositions so that a change made by the factory or the back action
    // persists and recomposes this function.
    val isEnabled = remember { mutableStateOf(true) }

    // Once the flag is false, AndroidView leaves composition, and Compose then runs the onRelease
    // callback, WebViewUpdater, on the WebView.
    if (isEnabled.value) {
        AndroidView(
            factory = ChallengeWebViewFactory(
                config,
                onShow,
                resetDelay,
                isEnabled,
                onDismiss,
                onCompleted,
                onHide,
                onRetry,
                onBack,
                onConfirm,
                onLoad,
                onClose,
                onReady,
                onResize,
                onReset,
                onError
            ),
            modifier = modifier,
            onRelease = WebViewUpdater
        )
    }

    val enableBackButton = config.enableBackButton
    // Keyed on the two lambdas, so new callbacks build a new action; isEnabled is the same
    // remembered state object each time, so it needs no key.
    val dismissPopup = remember(onConfirm, onDismiss) {
        DismissAndConfirmAction(isEnabled, onConfirm, onDismiss)
    }

    // Back presses are taken only while enableBackButton is true; otherwise they pass on to the
    // next handler in the dispatcher.
    BackHandler(enableBackButton, dismissPopup)
}

fun buildChallengeHtml(
    context: android.content.Context,
    config: ArkoseConfig,
    onError: (ArkoseChallengeResponse?) -> Unit
): String {
    // An IOException from opening or reading the asset is reported as an access error, and the
    // function then returns an empty string.
    try {
        val stream = context.assets.open("TelvoVanAPI.html")
        val buffer = ByteArray(stream.available())
        stream.read(buffer)
        stream.close()
        // Fill the placeholders of the bundled page with the configured values
        val html = String(buffer)
            .replace("src=\"\"", "src=\"${config.apiBaseUrl}/${config.apiKey}/${config.apiFile}\"")
            .let { if (config.blobData.isNotEmpty()) it.replace("blob: \"\"", "blob: \"${config.blobData}\"") else it }
            .let { if (config.language.isNotEmpty()) it.replace("language: ''", "language: '${config.language}'") else it }
            .let { if (config.noSuppress) it.replace("noSuppress: false", "noSuppress: true") else it.replace("noSuppress: true", "noSuppress: false") }
        // The placeholders are filled before this check, but the HTML is returned only for a
        // non-empty apiKey; an empty key is reported and the function falls through to the empty
        // string.
        if (config.apiKey.isNotEmpty()) {
            return html
        }
        reportError("API_KEY cannot be a null or empty string", onError)
    } catch (e: IOException) {
        reportError("HTML file access error.", onError)
    }
    return ""
}

fun getLayoutParamsToResize(
    response: ArkoseChallengeResponse,
    context: Context,
    view: WebView
): ViewGroup.LayoutParams? {
    // Any parse failure, such as a non-numeric size or a JSON type error, ends in the catch, which
    // prints the stack trace and returns null.
    try {
        // Screen width in dp and 60% of the screen height
        val screenWidth = (context.resources.displayMetrics.widthPixels /
                context.resources.displayMetrics.density).toInt()
        // Worked example: widthPixels 1080 at density 2.75 gives screenWidth 392 dp, so
        // availableWidth is 362. heightPixels 2340 gives 850.9 dp, times 0.6, so availableHeight
        // is 510.
        var availableWidth = screenWidth - 30
        val availableHeight = (context.resources.displayMetrics.heightPixels /
                context.resources.displayMetrics.density * 0.6).toInt()

        // Each bound drops "px" and parses the rest as an Int; a missing or empty key gives 0,
        // which means no bound below.
        val minWidth = if (response.response.has("minWidth")) {
            val value = response.response.getString("minWidth")
            if (value.isNotEmpty()) value.replace("px", "").toInt() else 0
        } else {
            0
        }
        val maxWidth = if (response.response.has("maxWidth")) {
            val value = response.response.getString("maxWidth")
            if (value.isNotEmpty()) value.replace("px", "").toInt() else 0
        } else {
            0
        }
        val minHeight = if (response.response.has("minHeight")) {
            val value = response.response.getString("minHeight")
            if (value.isNotEmpty()) value.replace("px", "").toInt() else 0
        } else {
            0
        }
        val maxHeight = if (response.response.has("maxHeight")) {
            val value = response.response.getString("maxHeight")
            if (value.isNotEmpty()) value.replace("px", "").toInt() else 0
        } else {
            0
        }
        val width = if (response.response.has("width")) response.response.getString("width") else ""
        val height = if (response.response.has("height")) response.response.getString("height") else ""

        // Reference width for relative (vw, %) widths
        val baseWidth = if (minWidth != 0 && maxWidth != 0) {
            // Both bounds must be non-zero. With minWidth 300 and maxWidth 400, availableWidth 362
            // is in range, so the base is 392 - 70 = 322.
            when {
                availableWidth < minWidth -> minWidth
                availableWidth > maxWidth -> maxWidth
                else -> screenWidth - 70
            }
        } else {
            screenWidth - 70
        }
        // "vw" is tested before "%", and each scales baseWidth, so "50vw" gives 50 * 322 / 100 =
        // 161. A width in any other unit returns null and no resize happens.
        val requestedWidth = when {
            width.contains("vw") -> width.replace("vw", "").toInt() * baseWidth / 100
            width.contains("%") -> width.replace("%", "").toInt() * baseWidth / 100
            width.contains("px") -> width.replace("px", "").toInt()
            else -> return null
        }

        // Reference height for relative (vh, %) heights
        val baseHeight = if (minHeight != 0 && maxHeight != 0) {
            // Works the same way as the width base, except that an in-range value keeps
            // availableHeight itself.
            when {
                availableHeight < minHeight -> minHeight
                availableHeight > maxHeight -> maxHeight
                else -> availableHeight
            }
        } else {
            availableHeight
        }
        // Unlike width, a height in an unknown unit does not abort; it falls back to baseHeight.
        val requestedHeight: Int? = when {
            height.contains("vh") -> height.replace("vh", "").toInt() * baseHeight / 100
            height.contains("%") -> height.replace("%", "").toInt() * baseHeight / 100
            height.contains("px") -> height.replace("px", "").toInt()
            else -> null
        }
        val targetHeight = requestedHeight ?: baseHeight

        // Width can only shrink: 161 replaces 362, but a requested 500 leaves 362.
        if (requestedWidth <= availableWidth) {
            availableWidth = requestedWidth
        }
        // With maxHeight 0 the target is used as is. Otherwise it is clamped to [baseHeight,
        // availableHeight] and then capped at maxHeight. coerceIn throws when baseHeight exceeds
        // availableHeight, as happens when minHeight lifts the base, and the catch then returns
        // null.
        val newHeight = if (maxHeight == 0) {
            targetHeight
        } else {
            val clampedHeight = targetHeight.coerceIn(baseHeight, availableHeight)
            if (clampedHeight <= maxHeight) clampedHeight else maxHeight
        }

        // Converts dp back to pixels, so 161 dp at density 2.75 becomes 442 px.
        val widthPx = (availableWidth * context.resources.displayMetrics.density).toInt()
        val heightPx = (newHeight * context.resources.displayMetrics.density).toInt()
        // The view's own LayoutParams object is changed in place and returned.
        val layoutParams = view.layoutParams
        layoutParams.height = heightPx
        layoutParams.width = widthPx
        return layoutParams
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Returns true only for an active network that has a cellular, Wi-Fi or Ethernet transport;
 * reading the active network needs the ACCESS_NETWORK_STATE permission.
 */
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

fun setupJavascriptInterface(
    onDismiss: () -> Unit,
    context: Context,
    config: ArkoseConfig,
    resetDelay: Int,
    view: WebView,
    eventHandler: ChallengeEventHandler
) {
    // The bridge receives the message as a Ref box, starting as an empty string, so the bridge can
    // read and replace it.
    val lastMessage = Ref.ObjectRef<String>()
    lastMessage.element = ""
    // Posting to a main-looper Handler moves work onto the UI thread, because JavaScript interface
    // calls arrive on a WebView background thread.
    val handler = Handler(Looper.getMainLooper())
    // Page script reaches the object as window.ARKOSE. Only methods annotated with
    // @JavascriptInterface are callable, and the object becomes visible after the next page load.
    view.addJavascriptInterface(
        ChallengeJavascriptInterface(eventHandler, lastMessage, onDismiss, handler, view, resetDelay, config, context),
        "ARKOSE"
    )
}

/**
 * Wraps the description as {"error": description} with null as the second argument. If building
 * the JSON throws, the trace is printed and onError is not called.
 */
fun reportError(
    description: String,
    onError: (ArkoseChallengeResponse?) -> Unit
) {
    try {
        val jsonObject = JSONObject()
        jsonObject.accumulate("error", description)
        onError(ArkoseChallengeResponse(jsonObject, null))
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
