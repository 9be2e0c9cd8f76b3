package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent

/**
 * A repository that contains logic around gathering web view events
 * and mapping them into a cache model to be saved
 */
internal interface WebViewTraceRepository {
    /**
     * Accept an event coming from a webview.
     * This method is called with every new event related to a web view trace
     * @param webViewTraceId identifier related to only one web view trace (session) on a web page
     * @param event webview event
     */
    fun handleEvent(webViewTraceId: Long, event: WebViewEvent)

    /**
     * Is called when a UI trace ends, terminating the web view traces that are still tracked.
     *
     * @param traceId the id of the UI trace
     */
    fun onUiTraceEnded(traceId: Long)
}
