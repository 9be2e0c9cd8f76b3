package com.cytezo.android.utils.formatter

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import javax.inject.Inject

/**
 * The injectable face of PropertySearchDescription's functions: the one-line and the two-part
 * descriptions of a search.
 */
class PropertyDescriptionFormatter @Inject constructor() {

    fun descriptionFor(criteria: PropertySearchCriteria): String =
        com.cytezo.android.utils.formatter.descriptionFor(criteria)

    fun splitDescriptionFor(criteria: PropertySearchCriteria): Pair<String, String> =
        com.cytezo.android.utils.formatter.splitDescriptionFor(criteria)
}
