/*
 * Pairs the searched text with the searchable locations found for it.
 */
package com.cytezo.android.modules.locationsearch.domain.entity

data class LocationSearchResult(
    val searchedLocation: String,
    val searchableLocations: List<SearchableLocation>,
)
