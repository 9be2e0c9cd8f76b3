/*
 * Wraps an event flow: each incoming event goes through the flow, and any event the flow leaves
 * pending goes back to the caller.
 */
package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.webview_trace.flow.WebViewEventFlow
import com.instabug.apm.webview.webview_trace.model.WebViewTraceModel
import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent

internal class WebViewTraceModelWrapper(
    private val flows: WebViewEventFlow,
    private val vitalsFlow: WebViewEventFlow
) {

    /**
     * A non-null result is an event the caller must route again.
     */
    fun handleEvent(event: WebViewEvent): WebViewEvent? {
        flows.process(event)
        return flows.pendingEvent
    }

    val traceModel : WebViewTraceModel?
        get() = null
}
