/*
 * Declares loading all saved places, optionally for one property, and a non-suspending check of
 * whether an address is already saved.
 */
package com.cytezo.myplaces.common.domain.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.myplaces.common.domain.entity.MyPlaces
import com.cytezo.myplaces.common.domain.entity.MyPlacesError

public interface MyPlacesUseCase {
    public suspend fun getMyPlaces(propertyId: Long?): Answer<MyPlaces, MyPlacesError>

    public fun isThisPlaceAlreadyAdded(address: String): Boolean
}
