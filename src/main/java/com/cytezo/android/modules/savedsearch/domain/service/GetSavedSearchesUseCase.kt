/*
 * Fetches saved searches from the network and, on success, replaces the locally stored copy with
 * them, so the store holds the latest server list. A failure is returned unchanged and leaves the
 * stored list as it was.
 */
package com.cytezo.android.modules.savedsearch.domain.service

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository

@StabilityInferred(parameters = 0)
class GetSavedSearchesUseCase(
    private val repository: SavedSearchNetworkRepository,
    private val localRepository: SavedSearchStorageRepository,
) : UseCase<UseCase.NoParams, List<SavedSearch>>() {

    override suspend fun performOperation(params: NoParams): Result<List<SavedSearch>> {
        val result = repository.savedSearches()

        return when {
            result.isFailure -> {
                result
            }
            else -> {
                val savedSearches = result.getOrThrow()

                // Clearing before writing means searches missing from the server's list are also
                // removed locally; an empty list leaves the store empty.
                localRepository.clear()
                localRepository.writeAll(savedSearches)
                result
            }
        }
    }
}
