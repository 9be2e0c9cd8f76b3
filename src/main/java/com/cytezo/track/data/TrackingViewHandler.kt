/*
 * Keeps the current and previous screen names so each new screen view gets the screen before it as
 * its referrer.
 */
package com.cytezo.track.data

import com.cytezo.track.domain.entity.TrackingView

class TrackingViewHandler {

    val referrer: String
        get() = state.referrer

    val currentScreen: String
        get() = state.current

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

    /**
     * A view that carries a deeplink starts a new trail, so its referrer is NULL.
     */
    fun registerView(view: TrackingView): String? = registerView(view.name, view.deeplink != null)

    private data class State(
        val referrer: String = "NULL",
        val current: String = "NULL"
    )
}
