/*
 * Refreshes the stored local homepages from the network for the given channel and location
 * identifier. The recent locations are read first as a CSV string and sent with the request. On a
 * successful fetch, a non-empty homepage list is stored and any returned user location is saved to
 * the recent-locations repository.
 */
package com.cytezo.android.modules.localhomepage.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageNetworkRepository
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageStorageRepository
import com.cytezo.android.modules.localhomepage.domain.repository.RecentLocalHomepageLocationsRepository

class UpdateLocalHomePagesUseCase(
    private val networkRepository: LocalHomePageNetworkRepository,
    private val storageRepository: LocalHomePageStorageRepository,
    private val recentLocationRepository: RecentLocalHomepageLocationsRepository
) : UseCase<UpdateLocalHomePagesUseCase.Params, Unit>() {

    override suspend fun performOperation(params: Params): Result<Unit> {
        // If reading recent locations fails, an empty string is sent instead, so the network fetch
        // still runs.
        val porcelainLocationIdentifiersCsv = recentLocationRepository.getRecentLocations()
            .getOrDefault("")

        // A failed network fetch leaves the stored homepages untouched and is not reported
        networkRepository.getLocalHomepages(
            params.channel,
            params.locationIdentifier,
            porcelainLocationIdentifiersCsv
        ).onSuccess { (localHomepages, userLocation) ->
            if (localHomepages.isNotEmpty()) {
                // An empty list is skipped, so an empty response does not replace homepages that
                // are already stored.
                storageRepository.saveLocalHomepages(localHomepages)
            }

            if (userLocation != null) {
                recentLocationRepository.saveLocation(userLocation)
            }
        }

        return unit()
    }

    data class Params(
        val locationIdentifier: String,
        val channel: String,
    )
}
