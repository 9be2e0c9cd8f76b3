package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.domain.savedproperty.SavePropertyError

/**
 * Tells subscribers how removing a property from favourites went.
 */
interface PropertyUnsaveEventPublisher {
    fun onUnsavedAttempt(propertyId: Long)
    fun onUnsaveSuccess(propertyId: Long)
    fun onUnsaveFailed(propertyId: Long, error: SavePropertyError)
}
