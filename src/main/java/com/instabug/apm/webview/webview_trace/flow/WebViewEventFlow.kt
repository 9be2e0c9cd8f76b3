package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent

/**
 * It should be used for holding some mechanism for processing a sequence of events as a single
 * unit, and possibly caching events that are bound to some other flow.
 */
internal interface WebViewEventFlow {
    /**
     * Returns the first event that is currently successfully captured at the end of the flow.
     */
    val pendingEvent: WebViewEvent?

    fun process(event: WebViewEvent): Boolean
}
