/*
 * Declares suspending local storage for saved searches; only get returns a Result, while the
 * write, update, clear and delete calls return nothing.
 */
package com.cytezo.domain.savesearch.repository

import com.cytezo.domain.savesearch.entity.SavedSearch

interface SavedSearchStorageRepository {

    suspend fun get(): Result<List<SavedSearch>>
    suspend fun write(search: SavedSearch)
    suspend fun writeAll(searchList: List<SavedSearch>)
    suspend fun clear()
    suspend fun update(savedSearch: SavedSearch)
    suspend fun delete(ids: List<Int>)
}
