/*
 * Declares one suspending operator invoke, so instances are called like functions.
 */
package com.cytezo.filter.location.domain.recent

interface PurgeCorruptStreetLocationsUseCase {
    suspend operator fun invoke(locationIdsVersions: Int)
}
