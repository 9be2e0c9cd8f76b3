/*
 * Forwards the hide-delete-confirmation flag to SavedSearchLocalStoreRepository and returns its
 * Result as is, so failures reach the caller.
 */
package com.cytezo.domain.savesearch.usecase

import com.cytezo.domain.savesearch.repository.SavedSearchLocalStoreRepository

class SetSavedSearchPrefUseCase(
    private val repository: SavedSearchLocalStoreRepository
) {
    suspend operator fun invoke(preference: Boolean): Result<Unit> {
        return repository.setHideDeleteConfirmationPreference(preference)
    }
}
