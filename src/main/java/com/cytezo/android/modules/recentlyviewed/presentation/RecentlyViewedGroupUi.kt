/*
 * Groups recently viewed item rows under one heading title.
 */
package com.cytezo.android.modules.recentlyviewed.presentation

data class RecentlyViewedGroupUi(
    val title: String,
    val items: List<RecentlyViewedItemUi>,
)
