/*
 * Declares flows of recently used locations for a given criteria config.
 */
package com.cytezo.filter.location.domain.recent

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import kotlinx.coroutines.flow.Flow

interface LastLocationsUseCase {
    fun observeMostRecent(config: CriteriaConfig): Flow<SearchableLocation?>

    /**
     * LocationsStateHolder treats the first element as the current location.
     */
    fun observeAll(config: CriteriaConfig): Flow<List<SearchableLocation>>
}
