package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurationProvider
import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent

/**
 * An event flow that stops processing after there is an elapsed time of more than
 * [WebViewTraceConfigurationProvider.getMaxCallbackThresholdMs] between any 2 time based
 * [WebViewEvent].
 */
internal class WebViewTimeThresholdFlow(
    private val configurations: WebViewTraceConfigurationProvider
) : WebViewEventFlow {

    private var lastEvent: WebViewEvent? = null
    private var maxEventThresholdReached = false

    override fun process(event: WebViewEvent): Boolean {
        return if (!event.isTimeBased) {
            true
        } else {
            lastEvent?.let { cached ->
                val after = event.timeCapture.getDurationMillisStartingFrom(cached.timeCapture)
                // Always cache the latest event.
                lastEvent = event
                // Strictly greater, so a gap equal to the threshold passes; with a 500 ms
                // threshold a 600 ms gap stops. Recomputed per event, so a later short gap clears
                // it.
                maxEventThresholdReached = after > configurations.maxCallbackThresholdMs
                !maxEventThresholdReached
            } ?: run {
                // The first time-based event only sets the baseline.
                lastEvent = event
                true
            }
        }
    }

    fun finished(): Boolean = maxEventThresholdReached

    override val pendingEvent: WebViewEvent?
        get() = lastEvent?.takeIf { finished() }?.copy(timeBased = true)
}
