/*
 * Declares two suspending calls: getMyPlace loads one saved place by id, and editMyPlace saves a
 * changed place with an optional property id.
 */
package com.cytezo.myplaces.common.domain.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.myplaces.common.domain.entity.MyPlace
import com.cytezo.myplaces.common.domain.entity.MyPlacesError

public interface EditMyPlaceUseCase {

    public suspend fun getMyPlace(placeId: String): Answer<MyPlace, MyPlacesError>

    public suspend fun editMyPlace(
        myPlace: MyPlace,
        propertyId: Long?,
    ): Answer<Unit, MyPlacesError>
}
