package com.cytezo.android.modules.home.presentation

import androidx.annotation.StringRes
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.sold.SoldSearchFilters

/**
 * One tab of the homepage search widget, holding the last location and filters searched with it.
 */
sealed class HomepageSearchWidgetTab {
    @get:StringRes abstract val titleRes: Int
    @get:StringRes abstract val ctaTextRes: Int
    @get:StringRes abstract val locationHintRes: Int

    /** Name of the chosen location, or null when none is chosen and the hint shows instead. */
    abstract val selectedLocation: String?
    abstract val numberOfFilters: Int

    data class Property(
        override val titleRes: Int,
        override val ctaTextRes: Int,
        override val locationHintRes: Int,
        val propertySearchCriteria: Pair<SearchableLocation?, PropertySearchFilters>,
    ) : HomepageSearchWidgetTab() {
        override val selectedLocation: String? get() = propertySearchCriteria.first?.name
        override val numberOfFilters: Int get() = propertySearchCriteria.second.appliedFilterCount
    }

    data class Sold(
        override val titleRes: Int,
        override val ctaTextRes: Int,
        override val locationHintRes: Int,
        val soldSearchCriteria: Pair<SearchableLocation?, SoldSearchFilters>,
    ) : HomepageSearchWidgetTab() {
        override val selectedLocation: String? get() = soldSearchCriteria.first?.name
        override val numberOfFilters: Int get() = soldSearchCriteria.second.getAppliedFilterCount()
    }
}
