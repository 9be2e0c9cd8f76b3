/*
 * Declares one suspending call that saves a location along with a search type.
 */
package com.cytezo.filter.location.domain.recent

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.SearchableLocationSearchType

interface SaveLocationUseCase {
    suspend fun save(location: SearchableLocation, searchType: SearchableLocationSearchType)
}
