package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.domain.search.PropertySummary
import com.cytezo.domain.track.PropertyInfo

/**
 * What a property row can do: open, be seen, be saved or hidden, call or e-mail its agent.
 */
data class PropertySummaryActions(
    val onClicked: (summary: PropertySummary, info: PropertyInfo) -> Unit,
    val onViewed: (summary: PropertySummary) -> Unit,
    val onSaveClicked: (summary: PropertySummary, info: PropertyInfo) -> Unit,
    val onHideClicked: (summary: PropertySummary, info: PropertyInfo) -> Unit,
    val onCallClicked: (summary: PropertySummary, info: PropertyInfo) -> Unit,
    val onEmailClicked: (summary: PropertySummary, info: PropertyInfo) -> Unit,
)
