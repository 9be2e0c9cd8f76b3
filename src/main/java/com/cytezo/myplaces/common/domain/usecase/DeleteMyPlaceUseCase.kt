/*
 * Declares a suspending call that removes a saved place by its string place id.
 */
package com.cytezo.myplaces.common.domain.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.myplaces.common.domain.entity.MyPlacesError

public interface DeleteMyPlaceUseCase {

    public suspend fun deleteMyPlace(placeId: String): Answer<Unit, MyPlacesError>
}
