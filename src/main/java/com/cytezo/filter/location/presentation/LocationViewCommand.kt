/*
 * Closed set of commands for the location screen's view to act on; only a recent-search click
 * carries data, the selected search criteria.
 */
package com.cytezo.filter.location.presentation

import com.cytezo.domain.propertysearch.PropertySearchCriteria

sealed interface LocationViewCommand {
    data class RecentSearchClicked(val criteria: PropertySearchCriteria) : LocationViewCommand
    object RequestLocationPermission : LocationViewCommand
    object LocationSettingsChangeRequired : LocationViewCommand
    object GoBack : LocationViewCommand
}
