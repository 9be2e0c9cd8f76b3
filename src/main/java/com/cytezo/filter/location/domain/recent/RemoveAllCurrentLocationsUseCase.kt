/*
 * Declares one suspending removal operation with no arguments and no result.
 */
package com.cytezo.filter.location.domain.recent

interface RemoveAllCurrentLocationsUseCase {
    suspend fun removeAllCurrentLocations()
}
