/*
 * Wraps the view model's location-input-cleared call as a no-argument callback.
 */
package com.cytezo.filter.location.compose

import com.cytezo.filter.location.presentation.LocationViewModel

private class LocationInputClearedAction(private val viewModel: LocationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.locationInputCleared()
    }
}
