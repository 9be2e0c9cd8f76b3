/*
 * Reads a locally stored preference saying whether the delete confirmation should be hidden; it
 * takes no input.
 */
package com.cytezo.android.modules.savedsearch.domain.service

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase.NoParams
import com.cytezo.domain.savesearch.repository.SavedSearchLocalStoreRepository

class GetSavedSearchPrefUseCase(
    private val repository: SavedSearchLocalStoreRepository,
) : UseCase<NoParams, Boolean>() {

    override suspend fun performOperation(params: NoParams): Result<Boolean> {
        // Returns the repository's Result as is, whether it succeeds or fails.
        return repository.shouldHideDeleteConfirmation()
    }
}
