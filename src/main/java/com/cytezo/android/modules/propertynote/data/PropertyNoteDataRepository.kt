/*
 * Finds the note data for one property by first reading the saved-property store and falling back
 * to PropertyNoteData when there is nothing saved. The Factory ties one property id to both the
 * saved repository it creates and the fallback lookup.
 */
package com.cytezo.android.modules.propertynote.data

import com.cytezo.android.modules.propertynote.domain.GetPropertyNoteUseCase
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain

class PropertyNoteDataRepository(
    private val propertyId: Long,
    private val savedPropertyNoteDataRepository: SavedPropertyNoteDataRepository,
    private val propertyNoteData: PropertyNoteData,
) : GetPropertyNoteUseCase {

    override suspend fun invoke(): PropertyNoteDomain {
        // The fallback runs only when get() returns null, so a property that has a saved entry
        // never queries propertyNoteData.
        return savedPropertyNoteDataRepository.get() ?: propertyNoteData.getNote(propertyId)
    }

    class Factory(
        private val repositoryFactory: SavedPropertyNoteDataRepository.Factory,
        private val propertyNoteData: PropertyNoteData,
    ) : GetPropertyNoteUseCase.Factory {

        /**
         * Each call builds a new saved repository for the given id, so both sources always look up
         * the same property.
         */
        override fun create(propertyId: Long) = PropertyNoteDataRepository(
            propertyId = propertyId,
            savedPropertyNoteDataRepository = repositoryFactory.create(propertyId),
            propertyNoteData = propertyNoteData,
        )
    }
}
