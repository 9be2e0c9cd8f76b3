package com.cytezo.android.modules.savedproperty.data

import com.cytezo.domain.savedproperty.SavedPropertySort

/**
 * Sets the given sort in metadata, then fetches saved properties again; this function does not
 * change the filters.
 */
internal suspend fun FavouritePropertiesRepository.sortProperties(sort: SavedPropertySort) {
    metaData.resetSort(sort, context.isUserAuthenticated())
    getSavedProperties()
}
