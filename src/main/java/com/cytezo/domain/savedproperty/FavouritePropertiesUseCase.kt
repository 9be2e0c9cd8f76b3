/*
 * Contract for the favourites list. It re-declares the shared SavedPropertiesUseCase members
 * unchanged and adds a default reload, fetching more properties, applying three nullable filters
 * and looking up a single property by id.
 */
package com.cytezo.domain.savedproperty

import com.cytezo.domain.propertysearch.TransactionType
import kotlinx.coroutines.flow.Flow

/**
 * Adds paging and filter calls on top of SavedPropertiesUseCase.
 */
interface FavouritePropertiesUseCase : SavedPropertiesUseCase {
    override val state: Flow<SavedProperties>
    override val currentFilters: SavedPropertyFilters
    override val currentSort: SavedPropertySort
    override val currentPermissions: Set<ListPermission>
    override val maxSupportedPropertiesExceed: Boolean

    override suspend fun refresh()

    override suspend fun sortProperties(sort: SavedPropertySort)

    suspend fun reloadDefault()

    suspend fun getMoreProperties()

    suspend fun applyFilters(
        transactionType: TransactionType?,
        propertyType: SavedPropertyPropertyType?,
        location: SavedPropertyLocation?,
    )

    /**
     * The nullable return lets callers handle an id that has no matching property.
     */
    fun getProperty(id: Long): SavedProperty?
}
