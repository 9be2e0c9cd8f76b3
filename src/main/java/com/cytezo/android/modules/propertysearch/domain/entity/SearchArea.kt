/*
 * Holds a search bounding box as its east, west, north and south edges.
 */
package com.cytezo.android.modules.propertysearch.domain.entity

data class SearchArea(
    val eastLongitude: Double,
    val westLongitude: Double,
    val northLatitude: Double,
    val southLatitude: Double
)
