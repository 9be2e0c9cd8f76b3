/*
 * Use case that takes no parameters and yields the last searchable location kept by the
 * repository.
 */
package com.cytezo.android.modules.propertysearch.domain.services

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation
import com.cytezo.android.modules.propertysearch.domain.repository.LastLocationRepository

class LoadLastLocationService(
    private val locationRepository: LastLocationRepository
) : UseCase<UseCase.NoParams, SearchableLocation>() {

    override suspend fun performOperation(params: NoParams): Result<SearchableLocation> {
        // The repository's Result is returned unchanged, so a failure reaches the caller as the
        // same failed Result.
        return locationRepository.getLastLocation()
    }
}
