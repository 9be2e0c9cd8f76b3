package com.cytezo.utility.location

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.result.Answer

/**
 * An abstraction around user's location.
 */
interface CurrentLocationUseCase {

    /**
     * The current location of the user. This may not be up to date or even available, hence the
     * answer wrapping error causes such as permissions being removed during the request.
     */
    suspend fun getCurrentLocation(): Answer<SearchableLocation, LocationError>
}
