/*
 * Loads a property by id from the repository and, only when that succeeds, stores it with its note
 * through the saver before returning the same result object to the caller.
 */
package com.cytezo.android.modules.property.domain.usecase

import com.cytezo.android.modules.property.domain.Property
import com.cytezo.android.modules.property.domain.repository.PropertyRepository
import com.cytezo.android.modules.propertynote.domain.PropertyNoteDataSaver
import com.cytezo.android.utils.RMResult
import com.cytezo.android.utils.Success

/**
 * A use case for obtaining property details.
 *
 * A successfully loaded property is also saved together with its note.
 */
class GetPropertyDetailsUseCase(
    private val repository: PropertyRepository,
    private val saver: PropertyNoteDataSaver,
) {

    /**
     * The Long parameter goes to the repository as the property id, and a failure result skips
     * saving and is returned unchanged.
     */
    suspend operator fun invoke(params: Long): RMResult<Property> {
        val result = repository.getPropertyDetails(params)
        if (result is Success) {
            saver.savePropertyWithNote(result.value)
        }

        return result
    }
}
