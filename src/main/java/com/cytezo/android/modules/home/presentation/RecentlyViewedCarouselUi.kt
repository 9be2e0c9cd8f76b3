/*
 * UI state for the recently viewed carousel: its items and whether to offer see all.
 */
package com.cytezo.android.modules.home.presentation

import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedItemUi

internal data class RecentlyViewedCarouselUi(
    val properties: List<RecentlyViewedItemUi>,
    val showSeeAll: Boolean,
)
