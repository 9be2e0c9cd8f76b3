/*
 * Exposes one saved list, fixed by listId, as a PropertyListUseCase by delegating to
 * PropertyListRepository and passing listId on each call. Title, property flow and permissions are
 * read from the repository on every access. The sort comes from the stored sort preference. Each
 * refresh reuses that stored sort. Instances come from the nested Factory, one per list id.
 */
package com.cytezo.android.modules.saved.hub.data

import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource
import com.cytezo.domain.listaction.DeleteListError
import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.ListPermission
import com.cytezo.domain.savedproperty.PropertyListUseCase
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.savedproperty.SavedPropertyFilters
import com.cytezo.domain.savedproperty.SavedPropertySort
import kotlinx.coroutines.flow.Flow

class PropertyListFacade(
    override val listId: String,
    private val listRepository: PropertyListRepository,
    private val preferences: SavedPropertySortDataSource,
) : PropertyListUseCase {
    override val listTitle: String
        get() = listRepository.listName

    override val state: Flow<SavedProperties>
        get() = listRepository.properties

    override val currentPermissions: Set<ListPermission>
        get() = listRepository.currentPermissions

    override val currentSort: SavedPropertySort
        get() = preferences.sort

    /**
     * Filters are fixed to all-null values and cannot change, being a val.
     */
    override val currentFilters: SavedPropertyFilters = SavedPropertyFilters(null, null, null)

    override var maxSupportedPropertiesExceed = false
        private set

    override suspend fun refresh() {
        listRepository.refresh(listId, preferences.sort)
    }

    override suspend fun sortProperties(sort: SavedPropertySort) {
        // Saving before reloading means later refresh calls reuse this sort, even if this reload
        // fails.
        preferences.sort = sort
        listRepository.refresh(listId, sort)
    }

    override suspend fun deleteList(): Answer<Unit, DeleteListError> =
        listRepository.deleteList(listId)

    override suspend fun requestShareLink(): Answer<String, Unit> =
        listRepository.requestShareLink(listId)

    override suspend fun removeCollaborator(collaboratorId: String, invalidateShareLink: Boolean) =
        listRepository.removeCollaborator(listId, collaboratorId, invalidateShareLink)

    override fun getProperty(id: Long): SavedProperty? = listRepository.getProperty(id)

    /**
     * Lets callers build a facade for a given list id without supplying the repository and
     * preferences themselves.
     */
    interface Factory {
        fun create(listId: String): PropertyListFacade
    }
}
