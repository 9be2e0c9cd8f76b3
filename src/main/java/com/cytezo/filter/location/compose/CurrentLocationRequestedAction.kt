/*
 * Wraps the view model's current-location request as a no-argument callback for click handlers.
 */
package com.cytezo.filter.location.compose

import com.cytezo.filter.location.presentation.LocationViewModel

private class CurrentLocationRequestedAction(private val viewModel: LocationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.currentLocationRequested()
    }
}
