package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent

/**
 * State machine over load and URL override events; its pending event is exposed only once the
 * state reaches STATE_END_FOUND.
 */
internal class WebViewNewTraceFlow : WebViewEventFlow {
    private var state: Byte = STATE_INITIAL
    private var cachedEvent: WebViewEvent? = null

    /**
     * Processes an event, uses [state] to determine how to process the received event.
     *
     * @param event event to be processed.
     *
     * @return True if we should continue process events or cache the received event, False if we should
     * stop processing events and [pendingEvent] can be captured.
     */
    override fun process(event: WebViewEvent): Boolean {
        return when (event.id) {
            WebViewEvent.LOAD_URL -> processLoadUrlEvent(event)
            WebViewEvent.URL_OVERRIDE_STARTED -> processUrlOverrideStarted()
            WebViewEvent.URL_OVERRIDE_ENDED -> processOverrideEnded(event)
            else -> processOtherEvent()
        }
    }

    /**
     * Null until finished, even while a load is already cached in STATE_PARSE_END.
     */
    override val pendingEvent: WebViewEvent?
        get() = cachedEvent.takeIf { finished() }

    fun finished(): Boolean = state == STATE_END_FOUND

    private fun WebViewEvent.isNotForceOverride(): Boolean {
        // Always false, so every overriding end falls back to the default case.
        return false
    }

    /**
     * Takes action depending on [state], if we are waiting for an ending, and this is a valid ending,
     * then we can begin parsing, otherwise state will be reset to [STATE_FIND_PAGE_STARTED].
     *
     * @param event received overriding end event
     *
     * @return True if we should continue process events or cache the received event.
     * False if we should stop processing.
     */
    private fun processOverrideEnded(event: WebViewEvent): Boolean {
        return if (state == STATE_PARSE_END && event.isNotForceOverride()) {
            state = STATE_END_FOUND
            false
        } else {
            resetState()
            true
        }
    }

    /**
     * An override start discards any cached load, so only a load arriving after it can end the
     * trace.
     */
    private fun processUrlOverrideStarted(): Boolean {
        state = STATE_FIND_END
        cachedEvent = null
        return true
    }

    /**
     * If state is already waiting for an end then we have found a new load which means we should cache it
     * and finish current processing, otherwise we have just received a [WebViewEvent.LOAD_URL] and
     * should wait for a new load to know if this trace should be extended or not.
     */
    private fun processLoadUrlEvent(event: WebViewEvent): Boolean {
        // Returns false whenever a load gets cached, which makes a composite stop passing this
        // event to later flows.
        return when (state) {
            STATE_FIND_END -> {
                state = STATE_PARSE_END
                // The cached event is a time-based copy; the received event itself is left
                // unchanged.
                cachedEvent = event.copy(timeBased = true)
                // stop processing events.
                false
            }

            // The very first load only moves the flow to STATE_FIND_PAGE_STARTED and is never
            // cached.
            STATE_INITIAL -> {
                // reset and wait a new find.
                resetState()
                true
            }

            else -> {
                // Stop processing events and cache this load.
                state = STATE_END_FOUND
                // Reached from STATE_FIND_PAGE_STARTED, STATE_PARSE_END or STATE_END_FOUND: a
                // further load ends the trace at once and replaces any cached load.
                cachedEvent = event.copy(timeBased = true)
                false
            }
        }
    }

    private fun processOtherEvent(): Boolean {
        // Keep the state while waiting for or parsing an ending, otherwise reset it.
        if (state != STATE_FIND_END && state != STATE_PARSE_END) {
            resetState()
        }
        return true
    }

    /**
     * Clearing cachedEvent here keeps a stale load from being reported after a reset.
     */
    private fun resetState() {
        state =
            STATE_FIND_PAGE_STARTED
        cachedEvent = null
    }

    private companion object {
        /**
         * Initial state of the flow, left on the first [WebViewEvent.LOAD_URL].
         */
        const val STATE_INITIAL: Byte = 0

        /**
         * State set on reset, waiting for the next [WebViewEvent.LOAD_URL].
         */
        const val STATE_FIND_PAGE_STARTED: Byte = 1

        /**
         * State for when this flow has seen a [WebViewEvent.URL_OVERRIDE_STARTED] and is waiting
         * for the next [WebViewEvent.LOAD_URL].
         */
        const val STATE_FIND_END: Byte = 2

        /**
         * State for when a load was cached after an overriding start, waiting for
         * a [WebViewEvent.URL_OVERRIDE_ENDED].
         */
        const val STATE_PARSE_END: Byte = 3

        /**
         * State for when this flow has cached the event that ends the trace.
         */
        const val STATE_END_FOUND: Byte = 4
    }
}
