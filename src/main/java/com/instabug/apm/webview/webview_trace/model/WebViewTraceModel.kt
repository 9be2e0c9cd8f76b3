package com.instabug.apm.webview.webview_trace.model

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * represents a web view trace model, usually it represents one page in the web view session.
 */
internal abstract class WebViewTraceModel {
    /**
     * Time capture of the first event of the trace.
     */
    abstract val firstEventTimeCapture: EventTimeMetricCapture

    /**
     * Time capture of the last event of the trace.
     */
    abstract val lastEventTimeCapture: EventTimeMetricCapture

    /**
     * The url of the page.
     */
    abstract val url: String

    /**
     * The id of the current UI trace
     */
    abstract val uiTraceId: Long

    /**
     * Whether the web view is full screen, null when unknown.
     */
    abstract val isFullScreen: Boolean?

    /**
     * vitals related to this webview trace, keyed by vital name.
     */
    abstract val vitals: Map<String, Double>

    /**
     * Whether this is a valid web view trace model.
     */
    abstract val isValid: Boolean

}
