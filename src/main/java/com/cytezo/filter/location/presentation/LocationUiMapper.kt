/*
 * Converts searchable locations into display items, one per input and in the same order, using an
 * empty string when a name is missing.
 */
package com.cytezo.filter.location.presentation

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.ui.R

class LocationUiMapper {

    fun toUi(domains: List<SearchableLocation>): List<LocationUiItem> =
        domains.map { domain ->
            LocationUiItem(
                displayText = domain.name.orEmpty(),
                domain = domain,
                iconRes = if (domain.isUserDefinedArea) {
                    R.drawable.ic_drawn_area
                } else {
                    R.drawable.ic_location_pin_medium
                },
            )
        }
}
