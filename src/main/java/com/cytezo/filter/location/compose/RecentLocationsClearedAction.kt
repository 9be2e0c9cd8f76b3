/*
 * Wraps the view model's clear-recent-locations call as a no-argument callback.
 */
package com.cytezo.filter.location.compose

import com.cytezo.filter.location.presentation.LocationViewModel

private class RecentLocationsClearedAction(private val viewModel: LocationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.recentLocationsCleared()
    }
}
