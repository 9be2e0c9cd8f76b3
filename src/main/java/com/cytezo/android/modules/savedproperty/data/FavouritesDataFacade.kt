/*
 * Exposes the favourites repository as both the use case and the note repository. Before each
 * reload or re-sort it saves the chosen sort in preferences, so later refreshes reuse that sort.
 * State, filters and the property-limit flag are read from the repository each time they are
 * accessed.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.FavouritePropertiesUseCase
import com.cytezo.domain.savedproperty.ListPermission
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.savedproperty.SavedPropertyFilters
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType
import com.cytezo.domain.savedproperty.SavedPropertySort
import kotlinx.coroutines.flow.Flow

class FavouritesDataFacade internal constructor(
    private val repo: FavouritePropertiesRepository,
    private val preferences: SavedPropertySortDataSource
) : FavouritePropertiesUseCase, FavouritesNoteRepository {

    override val state: Flow<SavedProperties> get() = repo.savedProperties
    override val currentSort: SavedPropertySort get() = preferences.sort
    override val currentFilters: SavedPropertyFilters get() = repo.currentFilters
    /**
     * Assigned once rather than computed by a getter, so favourites never report any list
     * permission.
     */
    override val currentPermissions: Set<ListPermission> = emptySet()
    override val maxSupportedPropertiesExceed: Boolean get() = repo.maxSupportedPropertiesExceed

    override suspend fun getMoreProperties() = repo.getMoreProperties()
    /**
     * Uses the saved sort, so a refresh keeps whatever order sortProperties or reloadDefault last
     * stored.
     */
    override suspend fun refresh() = repo.refresh(preferences.sort)
    override fun getProperty(id: Long): SavedProperty? = repo.getProperty(id)

    override suspend fun reloadDefault() {
        val sort = SavedPropertySort.NewestSaved
        // Resets the saved sort before refreshing, so later refresh calls also use NewestSaved.
        preferences.sort = sort
        repo.refresh(sort)
    }

    override suspend fun sortProperties(sort: SavedPropertySort) {
        // Saved before the repository call, so the new order stays stored even if that call
        // throws.
        preferences.sort = sort
        repo.sortProperties(sort)
    }

    override suspend fun applyFilters(
        transactionType: TransactionType?,
        propertyType: SavedPropertyPropertyType?,
        location: SavedPropertyLocation?
    ) = repo.applyFilters(transactionType, propertyType, location)

    override suspend fun updateNote(id: Long, note: String) = repo.updateNote(id, note)
}
