package com.cytezo.android.modules.propertysearch.presentation.ui.models

import com.cytezo.domain.propertysearch.SortType

/**
 * One sort the user can pick, with the label it shows and the value analytics reports.
 */
data class SortTypeModel(
    val sortType: SortType,
    val label: String,
) {
    val analyticsValue: String get() = sortType.analyticsValue
}
