/*
 * Passes a chosen location, and where it was chosen from, straight to the view model as a
 * two-argument callback.
 */
package com.cytezo.filter.location.compose

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.domain.track.LocationSelectionSource
import com.cytezo.filter.location.presentation.LocationViewModel

private class LocationSelectedAction(private val viewModel: LocationViewModel) : (SearchableLocation, LocationSelectionSource) -> Unit {
    override fun invoke(
        location: SearchableLocation,
        source: LocationSelectionSource,
    ) {
        // The source is passed on unchanged, so each row's action decides whether the pick counts
        // as recent or search.
        viewModel.onLocationSelected(location, source)
    }
}
