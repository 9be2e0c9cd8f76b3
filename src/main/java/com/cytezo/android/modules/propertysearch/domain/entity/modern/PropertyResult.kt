package com.cytezo.android.modules.propertysearch.domain.entity.modern

import com.cytezo.domain.search.PropertySummary

/**
 * A property among the results. isSaved and isHidden start from the summary and follow the
 * user's saves and hides on this screen.
 */
data class PropertyResult(
    val summary: PropertySummary,
    val isFeatured: Boolean,
    val isSaved: Boolean = summary.isInList,
    val isHidden: Boolean = summary.isHidden,
) : SearchResultDomain
