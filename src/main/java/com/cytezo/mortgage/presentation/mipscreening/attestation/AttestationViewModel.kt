/*
 * Keeps track of which single attestation item is expanded and tells the tracker each time an item
 * is opened.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation

import com.cytezo.utility.android.StateViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

internal class AttestationViewModel(
    private val tracker: AttestationTracker,
    dispatchers: CoroutineDispatchers,
) : StateViewModel<AttestationState>(
    initialState = AttestationState(),
    dispatchers = dispatchers,
) {

    fun onItemClicked(item: AttestationItem, title: String) {
        // A click on the expanded item collapses it, and a click on any other item expands that
        // one in its place. With Age expanded, clicking Residency expands Residency and sends one
        // event. Clicking Residency again gives null and sends no event.
        val isOpening = state.value.expandedItem != item
        _state.value = state.value.copy(expandedItem = if (isOpening) item else null)
        if (isOpening) {
            tracker.itemOpened(title)
        }
    }
}
