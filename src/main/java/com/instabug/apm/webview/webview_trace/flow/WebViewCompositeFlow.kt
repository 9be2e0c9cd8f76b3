package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent

/**
 * A composite flow that contains multiple [WebViewEventFlow] instances, it should be used to
 * hold multiple flows and delegate them as a single flow.
 */
internal class WebViewCompositeFlow(
    private var flows: List<WebViewEventFlow>
) : WebViewEventFlow {

    /**
     * Stops at the first flow that rejects the event, so flows after it in the list never see that
     * event.
     */
    override fun process(event: WebViewEvent): Boolean {
        for (eventFlow in flows) {
            val valid = eventFlow.process(event)
            if (!valid) {
                return false
            }
        }
        return true
    }

    /**
     * List order decides whose pending event wins when several flows have one.
     */
    override val pendingEvent: WebViewEvent?
        get() = flows.firstOrNull { flow -> flow.pendingEvent != null }?.pendingEvent
}
