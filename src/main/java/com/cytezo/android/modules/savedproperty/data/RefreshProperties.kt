/*
 * Applies the given sort, clears the transaction, property type and location filters to null, then
 * fetches saved properties again.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.domain.savedproperty.SavedPropertySort

internal suspend fun FavouritePropertiesRepository.refreshProperties(sort: SavedPropertySort) {
    metaData.resetSort(sort, context.isUserAuthenticated())
    metaData.resetFilters(null, null, null, context.isUserAuthenticated())
    getSavedProperties()
}
