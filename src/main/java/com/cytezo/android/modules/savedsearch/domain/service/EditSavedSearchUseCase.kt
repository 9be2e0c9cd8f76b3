/*
 * Changes a saved search's alert frequency on the server, given a SavedSearchParams.
 */
package com.cytezo.android.modules.savedsearch.domain.service

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository

class EditSavedSearchUseCase(
    private val savedSearchNetworkRepository: SavedSearchNetworkRepository
) : UseCase<SavedSearchParams, Unit>() {

    override suspend fun performOperation(params: SavedSearchParams): Result<Unit> {
        // Sends the id and the frequency's integer value; unlike creation and deletion, no local
        // storage is touched here.
        return savedSearchNetworkRepository.updateSavedSearch(params.id, params.frequency.intValue)
    }

}
