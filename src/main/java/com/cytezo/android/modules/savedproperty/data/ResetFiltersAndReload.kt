/*
 * Sets the transaction, property type and location filters to the given values, any of which may
 * be null to clear it, then fetches saved properties again.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType

internal suspend fun FavouritePropertiesRepository.resetFiltersAndReload(
    transactionType: TransactionType?,
    propertyType: SavedPropertyPropertyType?,
    location: SavedPropertyLocation?,
) {
    metaData.resetFilters(transactionType, propertyType, location, context.isUserAuthenticated())
    getSavedProperties()
}
