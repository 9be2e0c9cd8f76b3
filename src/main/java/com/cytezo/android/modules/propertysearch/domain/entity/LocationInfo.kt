/*
 * Holds one search location: its id, display name and kind.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

data class LocationInfo(
    val id: String,
    val name: String,
    val type: LocationType,
)
