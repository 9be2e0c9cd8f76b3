package com.cytezo.property.broadband.presentation

import androidx.annotation.DrawableRes

/**
 * icon must be a drawable resource ID, shown beside text.
 */
internal data class BroadbandUsabilityCategoryUiState(
    @DrawableRes val icon: Int,
    val text: String,
)
