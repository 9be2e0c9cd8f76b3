/*
 * Declares suspending remote calls to list, change, remove and add saved searches; creation
 * returns Answer while the others return Result.
 */
package com.cytezo.domain.savesearch.repository

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savesearch.entity.SavedSearch

interface SavedSearchNetworkRepository {

    suspend fun savedSearches(): Result<List<SavedSearch>>
    suspend fun updateSavedSearch(
        id: Long,
        frequency: Int?,
        pushNotifications: Boolean?
    ): Result<Unit>
    /**
     * The id goes in as a Long, but the ids come back as a list of Int values.
     */
    suspend fun deleteSavedSearch(id: Long): Result<List<Int>>
    suspend fun createSavedSearch(search: SavedSearch): Answer<SavedSearch, Throwable>
}
