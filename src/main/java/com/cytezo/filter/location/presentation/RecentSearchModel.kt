/*
 * Display data for one recent-search row: title, description and icon.
 */
package com.cytezo.filter.location.presentation

import androidx.annotation.DrawableRes

data class RecentSearchModel(
    val title: String,
    val description: String,
    @param:DrawableRes val iconRes: Int,
)
