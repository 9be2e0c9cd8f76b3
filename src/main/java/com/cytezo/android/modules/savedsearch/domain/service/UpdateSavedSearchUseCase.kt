/*
 * Sends a saved search's frequency to the server and writes the whole search to local storage only
 * when that call succeeds, so a failure leaves the stored copy unchanged.
 */
package com.cytezo.android.modules.savedsearch.domain.service

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository

@StabilityInferred(parameters = 0)
class UpdateSavedSearchUseCase(
    private val savedSearchNetworkRepository: SavedSearchNetworkRepository,
    private val savedSearchStorageRepository: SavedSearchStorageRepository,
) : UseCase<SavedSearch, Unit>() {

    /**
     * Only the id and frequency go to the server. The local update's outcome is not checked,
     * because also returns the network Result.
     */
    override suspend fun performOperation(params: SavedSearch): Result<Unit> =
        savedSearchNetworkRepository.updateSavedSearch(params.id, params.frequency).also { result ->
            if (result.isSuccess) {
                savedSearchStorageRepository.update(params)
            }
        }
}
