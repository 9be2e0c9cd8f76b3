/*
 * Turns the device's last known location into a searchable location and reports each failure as a
 * typed error instead of throwing. It checks permission first, then awaits the fused provider's
 * cached location. It rejects points outside a fixed latitude/longitude box and maps a
 * SecurityException to Permissions and any other exception to Generic.
 */
package com.cytezo.utility.location

import com.google.android.gms.location.FusedLocationProviderClient
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.search.Ordinal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Edges of the bounding box, in degrees. The comparisons are strict, so a point lying exactly on
 * an edge counts as inside.
 */
private const val SOUTH_LATITUDE = 49.00
private const val NORTH_LATITUDE = 61.54
private const val WEST_LONGITUDE = -8.60
private const val EAST_LONGITUDE = 2.40

class CurrentLocationRepository(
    private val locationProvider: FusedLocationProviderClient,
    private val permissionsChecker: LocationPermissionsChecker
) : CurrentLocationUseCase {

    override suspend fun getCurrentLocation(): Answer<SearchableLocation, LocationError> {
        if (!permissionsChecker.permissionsGranted) return Error(LocationError.Permissions)

        try {
            // A null last location, meaning nothing is cached, becomes TryAgain rather than an
            // exception.
            val location = locationProvider.lastLocation.await()
                ?: return Error(LocationError.TryAgain)

            if (isOutsideUnitedKingdom(location.latitude, location.longitude)) {
                return Error(LocationError.OutsideUk)
            }
            // The same point fills both the identifier and the coordinates.
            return Success(
                SearchableLocation(
                    identifier = "LAT_LONG_POINT^${location.latitude},${location.longitude}",
                    latitude = Ordinal(location.latitude),
                    longitude = Ordinal(location.longitude),
                )
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine still stops; the broad Exception
            // catch would otherwise swallow it.
            if (e is CancellationException) throw e
            val locationError = (e as? SecurityException)?.let { LocationError.Permissions }
            return Error(locationError ?: LocationError.Generic)
        }
    }

    /**
     * For example, latitude 51.5 with longitude 3.0 is outside, because 3.0 exceeds the east edge
     * of 2.40.
     */
    private fun isOutsideUnitedKingdom(
        latitude: Double,
        longitude: Double
    ): Boolean = latitude < SOUTH_LATITUDE || latitude > NORTH_LATITUDE
            || longitude < WEST_LONGITUDE || longitude > EAST_LONGITUDE
}
