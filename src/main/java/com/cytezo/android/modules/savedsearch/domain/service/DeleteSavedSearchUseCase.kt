/*
 * Deletes a saved search by its integer id on the server, then removes the affected entries from
 * local storage.
 */
package com.cytezo.android.modules.savedsearch.domain.service

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository

class DeleteSavedSearchUseCase(
    private val savedSearchNetworkRepository: SavedSearchNetworkRepository,
    private val savedSearchStorageRepository: SavedSearchStorageRepository
) : UseCase<Int, List<Int>>() {

    override suspend fun performOperation(params: Int): Result<List<Int>> {
        // Local deletion uses the list of ints the server returns and runs only on success; the
        // Result passes through either way.
        return savedSearchNetworkRepository.deleteSavedSearch(params)
            .onSuccess { searches ->
                savedSearchStorageRepository.delete(searches)
            }
    }
}
