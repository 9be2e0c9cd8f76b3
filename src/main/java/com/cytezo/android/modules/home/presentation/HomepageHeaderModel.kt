package com.cytezo.android.modules.home.presentation

import androidx.compose.ui.graphics.Color

/**
 * The header above the homepage: its background image, the scrim drawn over it, the search widget's
 * tabs and the activity centre button. hasUnreadActivity is null when the activity centre is off.
 */
data class HomepageHeaderModel(
    val phoneImageUrl: String,
    val tabletImageUrl: String,
    val backgroundScrimStartColor: Color,
    val tabs: List<HomepageSearchWidgetTab>,
    val selectedTabIndex: Int,
    val hasUnreadActivity: Boolean?,
    val showActivityCentreTooltip: Boolean,
)
