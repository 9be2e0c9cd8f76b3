/*
 * Optional filters for the saved-property list, where a null field means that criterion is not
 * set.
 */
package com.cytezo.domain.savedproperty

import com.cytezo.domain.propertysearch.TransactionType

data class SavedPropertyFilters(
    val transaction: TransactionType? = null,
    val propertyType: SavedPropertyPropertyType? = null,
    val location: SavedPropertyLocation? = null,
) {
    /**
     * True when at least one filter is set, so SavedPropertyFilters() with its defaults gives
     * false.
     */
    val isApplied: Boolean
        get() =
            transaction != null || propertyType != null || location != null
}
