/*
 * Saves or unsaves a single property by id through the network repository, depending on the
 * operation given in Params.
 */
package com.cytezo.android.modules.savedproperty.domain

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties

class SavePropertyUseCase(
    private val repository: SavedPropertiesNetworkRepository
) : UseCase<SavePropertyUseCase.Params, SavedProperties?>() {
    override suspend fun performOperation(params: Params): Result<SavedProperties?> =
        with(params) {
            when (operation) {
                Operation.SAVE -> repository.saveProperty(id)
                // Unsaving yields Unit, so a success is mapped to null to fit the shared
                // SavedProperties? result type. A failure passes through unchanged.
                Operation.UNSAVE -> repository.unsaveProperty(id).map { null }
            }
        }

    data class Params(val id: Long, val operation: Operation)

    enum class Operation {
        SAVE,
        UNSAVE
    }
}
