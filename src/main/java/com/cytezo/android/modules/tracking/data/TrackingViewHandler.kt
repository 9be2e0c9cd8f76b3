/*
 * Keeps the current and previous screen names so each new screen view gets the screen before it as
 * its referrer.
 */
package com.cytezo.android.modules.tracking.data

class TrackingViewHandler {

    val referrer: String
        get() = state.referrer

    /**
     * Replaced whole on each change rather than mutated; both names start as NULL.
     */
    private var state: State = State()

    /**
     * Registers a view and updates the referrer and current view
     *
     * @return the previously current view to use as referrer, or null if the view has not changed
     * and does not need to be tracked
     */
    fun registerView(view: String, isDeeplink: Boolean): String? {
        if (isDeeplink) {
            state = State()
        }
        return if (view == state.current) {
            null
        } else {
            val referrer = state.current
            // Starting from current Home, registering Search returns Home and leaves referrer Home
            // and current Search.
            state = State(referrer = state.current, current = view)
            referrer
        }
    }

    private data class State(
        val referrer: String = "NULL",
        val current: String = "NULL"
    )
}
