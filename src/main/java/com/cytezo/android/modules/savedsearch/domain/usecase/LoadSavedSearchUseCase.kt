/*
 * Reads the saved searches from local storage only, never from the network. The storage
 * repository's Result is passed through unchanged, and the NoParams input carries no data.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository

@StabilityInferred(parameters = 0)
class LoadSavedSearchUseCase(private val repository: SavedSearchStorageRepository) : UseCase<UseCase.NoParams, List<SavedSearch>>() {

    override suspend fun performOperation(params: NoParams): Result<List<SavedSearch>> = repository.get()
}
