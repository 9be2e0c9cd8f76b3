/*
 * Contract for one saved list, identified by listId and shown under listTitle. It re-declares the
 * shared SavedPropertiesUseCase members and adds property lookup, collaborator removal, share-link
 * requests and list deletion. The last three suspend and report their outcome through an Answer
 * return value, with DeleteListError describing a failed delete.
 */
package com.cytezo.domain.savedproperty

import com.cytezo.domain.listaction.DeleteListError
import com.cytezo.domain.result.Answer
import kotlinx.coroutines.flow.Flow

interface PropertyListUseCase : SavedPropertiesUseCase {
    override val state: Flow<SavedProperties>
    val listTitle: String
    val listId: String
    override val currentFilters: SavedPropertyFilters
    override val currentSort: SavedPropertySort
    override val currentPermissions: Set<ListPermission>
    override val maxSupportedPropertiesExceed: Boolean

    override suspend fun refresh()

    override suspend fun sortProperties(sort: SavedPropertySort)

    fun getProperty(id: Long): SavedProperty?

    suspend fun removeCollaborator(collaboratorId: String, invalidateShareLink: Boolean): Answer<Unit, Unit>

    suspend fun requestShareLink(): Answer<String, Unit>

    suspend fun deleteList(): Answer<Unit, DeleteListError>
}
