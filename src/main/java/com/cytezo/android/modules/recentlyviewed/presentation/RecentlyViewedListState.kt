/*
 * State of the recently viewed list, starting with no groups.
 */
package com.cytezo.android.modules.recentlyviewed.presentation

data class RecentlyViewedListState(
    val groups: List<RecentlyViewedGroupUi> = emptyList(),
)
