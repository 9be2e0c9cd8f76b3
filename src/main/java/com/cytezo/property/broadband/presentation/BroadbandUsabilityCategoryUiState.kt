/*
 * Drawable resource icon with text for one broadband usability category.
 */
package com.cytezo.property.broadband.presentation

import androidx.annotation.DrawableRes

data class BroadbandUsabilityCategoryUiState(
    @DrawableRes val icon: Int,
    val text: String,
)
