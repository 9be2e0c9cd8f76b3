/*
 * Declares a suspending call that saves a new place, optionally tied to a property id.
 */
package com.cytezo.myplaces.common.domain.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.myplaces.common.domain.entity.MyPlace
import com.cytezo.myplaces.common.domain.entity.MyPlacesError

public interface AddMyPlaceUseCase {

    public suspend fun addMyPlace(
        myPlace: MyPlace,
        propertyId: Long?,
    ): Answer<Unit, MyPlacesError>
}
