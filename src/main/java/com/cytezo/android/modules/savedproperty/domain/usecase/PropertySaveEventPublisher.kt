package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.domain.savedproperty.SavePropertyError

/**
 * Tells subscribers how saving a property to favourites went.
 */
interface PropertySaveEventPublisher {
    fun onSavedAttempt(propertyId: Long)
    fun onPropertySaved(propertyId: Long)
    fun onSavedFailed(propertyId: Long, error: SavePropertyError)
}
