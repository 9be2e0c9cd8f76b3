package com.cytezo.android.modules.property.domain.usecase

import com.cytezo.android.modules.property.domain.repository.PropertyRepository
import com.cytezo.domain.property.Property
import com.cytezo.domain.result.Answer

/**
 * Loads the details of the property with the given id.
 */
class PropertyDetailsUseCase(
    private val repository: PropertyRepository,
) {

    suspend operator fun invoke(propertyId: Long): Answer<Property, Throwable> =
        repository.getPropertyDetails(propertyId)
}
