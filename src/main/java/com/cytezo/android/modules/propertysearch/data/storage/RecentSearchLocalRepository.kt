/*
 * Keeps a short list of recent searches in a key-value store, oldest first and newest last. Saving
 * loads the stored list, converts it to entities and back to stored records, reorders it and
 * writes the whole list again under one key. If loading fails, the new search is written as a
 * one-item list, so an unreadable list is reset rather than blocking later saves.
 */
package com.cytezo.android.modules.propertysearch.data.storage

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.propertysearch.data.dto.RecentSearchCriteria
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.repository.RecentSearchRepository

class RecentSearchLocalRepository(
    private val keyStore: KeyValueStore
) : RecentSearchRepository {

    /**
     * A failed load passes through unchanged. On success, each stored record is converted to an
     * entity.
     */
    override suspend fun loadRecentSearch(): Result<List<PropertySearchCriteria>> {
        return keyStore.getList(KEY_RECENT_SEARCH, RecentSearchCriteria::class.java)
            .map {
                it.map(RecentSearchCriteria::toEntity)
            }
    }

    override suspend fun saveRecentSearch(propertySearchCriteria: PropertySearchCriteria): Result<Unit> {
        return loadRecentSearch()
            .fold(
                onSuccess = { recentCriteriaList ->
                    handleRecentSearch(recentCriteriaList, propertySearchCriteria)
                },
                onFailure = { throwable ->
                    handleFailure(throwable, propertySearchCriteria)
                }
            )
    }

    /**
     * The error is not examined, and whatever was stored is replaced by a list holding only the
     * new search.
     */
    private suspend fun handleFailure(
        throwable: Throwable, propertySearchCriteria: PropertySearchCriteria
    ) = saveRecentSearchList(recentCriteriaList = listOf(propertySearchCriteria.toEntity()))

    private suspend fun handleRecentSearch(
        recentCriteriaList: List<PropertySearchCriteria>, currentCriteria: PropertySearchCriteria
    ): Result<Unit> {
        val recentCriteria = currentCriteria.toEntity()

        // The entities are converted back to stored records, so the comparison below uses the same
        // type as the new entry.
        val criteria = recentCriteriaList
            .map(PropertySearchCriteria::toEntity)
            .toMutableList()

        // A repeated search moves to the end; otherwise the oldest is dropped once five are stored.
        when {
            criteria.contains(recentCriteria) -> {
                criteria.remove(recentCriteria)
            }
            // For example, A,B,C,D,E plus a new F becomes B,C,D,E,F, while a repeated C gives
            // A,B,D,E,C. A repeat never reaches this branch, so the limit of five is applied only
            // to new entries.
            criteria.size >= 5 -> {
                criteria.removeAt(0)
            }
        }

        criteria.add(recentCriteria)

        return saveRecentSearchList(criteria)
    }

    /**
     * Writes the whole list under one key and returns the store's result after unit(), typed as
     * Result<Unit>.
     */
    private suspend fun saveRecentSearchList(recentCriteriaList: List<RecentSearchCriteria>) =
        keyStore.put(KEY_RECENT_SEARCH, recentCriteriaList).unit()

    companion object {
        const val KEY_RECENT_SEARCH = "RECENT_SEARCH"
    }
}
