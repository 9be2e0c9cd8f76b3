/*
 * Returns the hide-delete-confirmation flag from SavedSearchLocalStoreRepository unchanged,
 * including any failure in its Result.
 */
package com.cytezo.domain.savesearch.usecase

import com.cytezo.domain.savesearch.repository.SavedSearchLocalStoreRepository

class GetSavedSearchPrefUseCase(
    private val repository: SavedSearchLocalStoreRepository
) {
    suspend operator fun invoke(): Result<Boolean> {
        return repository.shouldHideDeleteConfirmation()
    }
}
