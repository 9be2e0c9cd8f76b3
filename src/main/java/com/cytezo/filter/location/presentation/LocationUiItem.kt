/*
 * Pairs a searchable location with the display text and icon drawable used to show it.
 */
package com.cytezo.filter.location.presentation

import androidx.annotation.DrawableRes
import com.cytezo.domain.locationsearch.SearchableLocation

data class LocationUiItem(
    val displayText: String,
    val domain: SearchableLocation,
    @param:DrawableRes val iconRes: Int,
)
