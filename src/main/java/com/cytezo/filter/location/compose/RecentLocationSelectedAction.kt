/*
 * Click action for a recent-list row. It hands the row's domain location to the selection
 * callback, always tagged with the RecentList source.
 */
package com.cytezo.filter.location.compose

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.filter.location.domain.track.LocationSelectionSource
import com.cytezo.filter.location.presentation.LocationUiItem

internal class RecentLocationSelectedAction(
    private val onLocationSelected: (SearchableLocation, LocationSelectionSource) -> Unit,
    private val item: LocationUiItem,
) : () -> Unit {
    override fun invoke() {
        onLocationSelected(item.domain, LocationSelectionSource.RecentList)
    }
}
