/*
 * Recently viewed state, either a list of properties to show or Disabled.
 */
package com.cytezo.android.modules.recentlyviewed.domain

sealed interface RecentlyViewed {
    data class Enabled(
        val properties: List<RecentlyViewedProperty>,
    ) : RecentlyViewed

    data object Disabled : RecentlyViewed
}
