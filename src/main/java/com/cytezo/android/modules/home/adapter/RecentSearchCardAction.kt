/*
 * Callback for a tapped recent search card, given its criteria and list position.
 */
package com.cytezo.android.modules.home.adapter

import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria

interface RecentSearchCardAction {
    fun openSearchResult(
        propertySearchCriteria: PropertySearchCriteria,
        position: Int
    )
}
