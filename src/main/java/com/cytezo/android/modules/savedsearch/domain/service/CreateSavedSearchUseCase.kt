/*
 * Builds a saved search from property search criteria, creates it on the server, and caches the
 * server's copy locally. The network call comes first, and local storage is written only after it
 * succeeds.
 */
package com.cytezo.android.modules.savedsearch.domain.service

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.propertysearch.data.network.PropertySearchAdapters
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository
import com.cytezo.android.modules.user.domain.Frequency

class CreateSavedSearchUseCase(
    private val savedSearchNetworkRepository: SavedSearchNetworkRepository,
    private val savedSearchStorageRepository: SavedSearchStorageRepository,
) : UseCase<CreateSavedSearchUseCase.Params, SavedSearch>() {

    override suspend fun performOperation(params: Params): Result<SavedSearch> {
        // The converted criteria take the chosen alert frequency as its integer value, replacing
        // whatever frequency the adapter set.
        val savedSearch =
            PropertySearchAdapters.toSavedSearch(params.searchCriteria).copy(frequency = params.alertFrequency.intValue)
        // Stores the search the server returned, not the locally built one; on failure storage is
        // skipped and the failed Result is returned unchanged.
        return savedSearchNetworkRepository.createSavedSearch(savedSearch)
            .onSuccess { search ->
                savedSearchStorageRepository.write(search)
            }
    }

    data class Params(
        val searchCriteria: PropertySearchCriteria,
        val alertFrequency: Frequency,
    )
}
