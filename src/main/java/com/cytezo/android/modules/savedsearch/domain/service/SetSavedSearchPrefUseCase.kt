/*
 * Records the user's choice about hiding the delete confirmation by passing the Boolean input
 * straight to the local store repository and returning its Result untouched.
 */
package com.cytezo.android.modules.savedsearch.domain.service

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.domain.savesearch.repository.SavedSearchLocalStoreRepository

@StabilityInferred(parameters = 0)
class SetSavedSearchPrefUseCase(private val repository: SavedSearchLocalStoreRepository) : UseCase<Boolean, Unit>() {

    override suspend fun performOperation(params: Boolean): Result<Unit> = repository.setHideDeleteConfirmationPreference(params)
}
