package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent

internal class WebViewVitalCapturingFlow : WebViewEventFlow {
    private var state: Byte = STATE_FIND_PAGE_STARTED

    /**
     * Always returns true, so inside a composite this flow never stops later flows.
     */
    override fun process(event: WebViewEvent): Boolean {
        when (event.id) {
            // Always use PageStarted as a reset event.
            WebViewEvent.STATE_PAGE_STARTED -> processPageStartedEvent()
            WebViewEvent.LOAD_URL, 1, 2, 3 -> resetState()
            WebViewEvent.STATE_PAGE_FINISHED -> processPageFinishedEvent()
            else -> processOtherEvent()
        }
        // This flow doesn't rely on any other flows.
        return true
    }

    /**
     * Never reports an event, so a composite never takes its pending event from here.
     */
    override val pendingEvent: WebViewEvent?
        get() = null

    private fun processPageFinishedEvent() {
        // A page finish without a preceding page start is ignored.
        if (state != STATE_FIND_PAGE_STARTED) state = STATE_PAGE_FINISHED
    }

    private fun processPageStartedEvent() {
        state = STATE_FIND_PAGE_FINISHED
    }

    private fun processOtherEvent() {
        // Only STATE_FIND_PAGE_FINISHED survives unrelated events; a stray event after a finish
        // drops back to waiting for a page start.
        if (state != STATE_FIND_PAGE_FINISHED) {
            resetState()
        }
    }

    private fun resetState() {
        state = STATE_FIND_PAGE_STARTED
    }

    private companion object {
        /**
         * State for when this flow is waiting for a page start event,
         * should be always set at the beginning of the flow.
         */
        const val STATE_FIND_PAGE_STARTED: Byte = 0

        /**
         * State for when this flow has already seen a proper beginning, it should be waiting for
         * the page finish event to start parsing the webView.
         */
        const val STATE_FIND_PAGE_FINISHED: Byte = 1

        /**
         * State for when this flow has seen the page finish event after a page start.
         */
        const val STATE_PAGE_FINISHED: Byte = 2
    }
}
