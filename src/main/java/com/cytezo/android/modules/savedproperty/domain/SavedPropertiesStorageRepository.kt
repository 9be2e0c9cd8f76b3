/*
 * Declares local storage for saved properties. Clearing and reading work per channel and return a
 * Result. Writing takes no channel and returns nothing.
 */
package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.savedproperty.SavedProperty

interface SavedPropertiesStorageRepository {
    suspend fun removeSavedProperties(channel: Channel): Result<Unit>
    suspend fun writeSavedProperties(properties: List<SavedProperty>)
    suspend fun readSavedProperties(channel: Channel): Result<List<SavedProperty>>
}
