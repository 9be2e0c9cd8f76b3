/*
 * Declares how callers observe saved properties as a flow and read the current sort, filters,
 * permissions and limit flag, with suspending refresh and sort calls.
 */
package com.cytezo.domain.savedproperty

import kotlinx.coroutines.flow.Flow

interface SavedPropertiesUseCase {
    val state: Flow<SavedProperties>
    val currentSort: SavedPropertySort
    val currentFilters: SavedPropertyFilters
    val currentPermissions: Set<ListPermission>
    val maxSupportedPropertiesExceed: Boolean
    suspend fun refresh()
    suspend fun sortProperties(sort: SavedPropertySort)
}
