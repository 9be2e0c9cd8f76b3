/*
 * Receives calls from the challenge page in a WebView and turns them into ChallengeCallbacks
 * events, view changes and replies to the page. Each JSON payload from the page goes through
 * parseResponse into an ArkoseChallengeResponse before it is passed on. The bridge shares tokenRef
 * with its creator: onCompleted fills it, and the timer started by onShown reads it to decide
 * whether to reset the page. View work is posted through handler, because JavascriptInterface
 * methods run on a WebView background thread. resetAction runs after completion, hide, failure and
 * error.
 */
package com.telvovan.sdk.private_.e

import android.content.Context
import android.os.Handler
import android.util.Base64
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.telvovan.sdk.ArkoseChallengeResponse
import com.telvovan.sdk.ArkoseConfig
import com.telvovan.sdk.kotlinfirst.presentation.challengeJob
import com.telvovan.sdk.kotlinfirst.presentation.getLayoutParamsToResize
import com.telvovan.sdk.private_.d.BiometricsCollector
import com.telvovan.sdk.private_.f.ChallengeCallbacks
import com.telvovan.sdk.private_.h.Logger

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * JavaScript bridge exposed to WebView content.
 * Maps JS messages to Kotlin callbacks.
 */
internal class ChallengeJsBridge(
    private val callbacks: ChallengeCallbacks,
    private val tokenRef: Ref.ObjectRef<String>,
    private val resetAction: () -> Unit,
    private val handler: Handler,
    private val webView: WebView,
    private val delayMillis: Int,
    private val config: ArkoseConfig,
    private val context: Context
) {

    companion object {

        /**
         * Parse a JSON string into JSONObject, logging errors.
         */
        fun parseResponse(response: String?): JSONObject? =
            try {
                // A null response returns null at once without building a JSONObject; malformed
                // text falls into the catch below.
                JSONObject(response ?: return null)
            } catch (e: JSONException) {
                val message = e.message
                // The second log call, with the other tag, runs only if the first one returns
                // null.
                Logger.log(4, "ChallengeCompose", message.toString())
                    ?: Logger.log(4, "Arkose SDK KLogs", message.toString())
                // Callers still build an ArkoseChallengeResponse from this null.
                null
            }

        /**
         * Handle data request from JS, send Base64-encoded fingerprint back.
         */
        private fun sendFingerprint(
            bridge: ChallengeJsBridge,
            response: String?,
            context: Context,
            webView: WebView
        ) = try {
            bridge.run {
                BiometricsCollector.getInstance().run {
                    ArkoseChallengeResponse(parseResponse(response), null).response
                    // Sensor data from the shared BiometricsCollector has its quote characters
                    // processed and is then UTF-8 encoded, so it can be Base64 encoded below.
                    collectSensorData(context).replace("\"", "\\\"").replace("\\", "")
                        .toByteArray(Charsets.UTF_8).let {
                            // NO_WRAP keeps the Base64 output on one line, so the value fits
                            // inside the double-quoted string in the script below.
                            Base64.encodeToString(it, Base64.NO_WRAP)
                        }.run {
                            // Passes the encoded data to the page's fingerprintData function; the
                            // result callback is null, so nothing comes back to Kotlin.
                            webView.evaluateJavascript(
                                "javascript: fingerprintData(\"$this\")",
                                null
                            )
                        }
                }
            }
        } catch (e: Exception) {
            // Any failure while collecting or sending is only printed, and the page gets no reply.
            e.printStackTrace()
        }

        /**
         * Show WebView with optional animation.
         */
        private fun showView(
            webView: WebView,
            config: ArkoseConfig,
            context: Context
        ) {
            webView.visibility = WebView.VISIBLE
            // viewFrameAnimation is used as an animation resource id; zero or less means the view
            // appears without animation.
            if (config.viewFrameAnimation > 0) {
                webView.startAnimation(AnimationUtils.loadAnimation(context, config.viewFrameAnimation))
            }
        }

        /**
         * Hide WebView.
         */
        private fun hideView(webView: WebView) {
            webView.visibility = WebView.GONE
        }

        /**
         * Resize WebView according to challenge response.
         */
        private fun resizeView(
            webView: WebView,
            response: ArkoseChallengeResponse
        ) {
            // The new layout params come from getLayoutParamsToResize, given the response payload
            // and the WebView's own context.
            webView.layoutParams =
                getLayoutParamsToResize(
                    response,
                    webView.context,
                    webView
                )
        }
    }

    /**
     * JS calls when challenge completes.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun onCompleted(response: String?) {
        // Each handler casts callbacks to ChallengeCallbackSet, so any other ChallengeCallbacks
        // implementation would throw ClassCastException.
        ArkoseChallengeResponse(parseResponse(response), null).let { result ->
            (callbacks as ChallengeCallbackSet).onCompleted(result)
            // Stored after the callback runs; a non-empty token stops the delayed reset scheduled
            // in onShown. getString throws JSONException when the payload has no token key.
            tokenRef.element = result.response.getString("token")
            // resetAction runs last, after the token is saved.
            resetAction()
        }
    }

    /**
     * JS calls when challenge is ready.
     */
    @JavascriptInterface
    fun onReady() {
        (callbacks as ChallengeCallbackSet).onReady()
    }

    /**
     * JS calls when challenge is shown.
     */
    @JavascriptInterface
    fun onShow() {
        (callbacks as ChallengeCallbackSet).onShow()
    }

    /**
     * JS calls when challenge is reset.
     */
    @JavascriptInterface
    fun onReset() {
        (callbacks as ChallengeCallbackSet).onReset()
    }

    /**
     * JS calls when challenge is hidden.
     */
    @JavascriptInterface
    fun onHide() {
        (callbacks as ChallengeCallbackSet).onHide()
        resetAction()
    }

    /**
     * JS calls when challenge is suppressed.
     */
    @JavascriptInterface
    fun onSuppress() {
        (callbacks as ChallengeCallbackSet).onSuppress()
        // The visibility change is posted through handler instead of running on the bridge thread.
        handler.post { hideView(webView) }
    }

    /**
     * JS calls when challenge is shown and animates view.
     */
    @JavascriptInterface
    fun onShown() {
        (callbacks as ChallengeCallbackSet).onShown()
        try {
            // Showing the view is posted before the timeout is scheduled.
            handler.post { showView(webView, config, context) }
            // A delay of zero or less turns the timeout off.
            if (delayMillis > 0) {
                // Reset the challenge if no token has arrived after the delay
                challengeJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(delayMillis.toLong())
                    try {
                        // Example: with delayMillis 30000, if onCompleted has not stored a token
                        // 30 seconds after the challenge is shown, the page's resetEC is called.
                        if (tokenRef.element.length == 0) {
                            webView.evaluateJavascript("javascript: resetEC()", null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while posting or launching are only printed; the onShown callback above has
            // already run.
            e.printStackTrace()
        }
    }

    /**
     * JS calls when challenge fails.
     */
    @JavascriptInterface
    fun onFailed(response: String?) {
        ArkoseChallengeResponse(parseResponse(response), null).let {
            (callbacks as ChallengeCallbackSet).onFailed(it)
            // After a failure the callback runs first, then resetAction.
            resetAction()
        }
    }

    /**
     * JS calls on error.
     */
    @JavascriptInterface
    fun onError(response: String?) {
        ArkoseChallengeResponse(parseResponse(response), null).let {
            (callbacks as ChallengeCallbackSet).onError(it)
            resetAction()
        }
    }

    /**
     * JS calls on warning.
     */
    @JavascriptInterface
    fun onWarning(response: String?) {
        // Warnings only reach the callback; no reset follows.
        ArkoseChallengeResponse(parseResponse(response), null).let {
            (callbacks as ChallengeCallbackSet).onWarning(it)
        }
    }

    /**
     * JS calls to resize view.
     */
    @JavascriptInterface
    fun onResize(response: String?) {
        ArkoseChallengeResponse(parseResponse(response), null).let {
            (callbacks as ChallengeCallbackSet).onResize(it)
        }
        // The response is parsed a second time for the resize, which is posted through handler
        // because it changes the WebView's layout params.
        ArkoseChallengeResponse(parseResponse(response), null).let {
            handler.post { resizeView(webView, it) }
        }
    }

    /**
     * JS calls to request fingerprint data.
     */
    @JavascriptInterface
    fun onDataRequest(response: String?) {
        // The whole reply, including the evaluateJavascript call, runs on the handler's thread
        // rather than on the bridge thread.
        handler.post { sendFingerprint(this, response, context, webView) }
    }
}
