/*
 * Declares what a saved-properties list screen needs: a stream of saved properties, the current
 * sort, filters and limit flag, and suspend actions to sort, refresh and remove.
 */
package com.cytezo.android.modules.saved.propertylist.domain

import com.cytezo.android.modules.savedproperty.domain.entity.SavePropertyError
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties
import com.cytezo.domain.savedproperty.SavedPropertyFilters
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.Flow

interface ModernSavedPropertiesUseCase {
    val savedProperties: Flow<SavedProperties>
    val currentSort: SavedPropertySort
    val currentFilters: SavedPropertyFilters
    val maxSupportedPropertiesExceed: Boolean

    suspend fun sortProperties(sort: SavedPropertySort)
    suspend fun refresh()
    /**
     * Removal returns an Answer that holds a SavePropertyError when it fails.
     */
    suspend fun removeSavedProperty(id: Long): Answer<Unit, SavePropertyError>
}
