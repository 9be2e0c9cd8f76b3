/*
 * Contract for getting the device's current location as a SearchableLocation or a LocationError.
 */
package com.cytezo.filter.location.domain.current

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.result.Answer

interface CurrentLocationUseCase {
    suspend fun getCurrentLocation(): Answer<SearchableLocation, LocationError>
}
