package com.cytezo.android.modules.propertysearch.presentation.ui.mapper

import com.cytezo.utility.android.StringResolver

/**
 * A property's distance from the searched place, as the generated component builds it for
 * [PropertySummaryUiMapper]. Today's listing carries no distance, so nothing formats one yet.
 */
class PropertyDistanceFormatter(
    private val stringResolver: StringResolver,
)
