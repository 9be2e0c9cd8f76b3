/*
 * Reads the device's last known position and returns it as a SearchableLocation, or as a
 * LocationError. Permission is checked before the provider is asked. A null fix, a point outside
 * the bounding box, a SecurityException and any other exception each become a distinct error,
 * while coroutine cancellation is rethrown.
 */
package com.cytezo.filter.location.data.current

import android.annotation.SuppressLint

import com.google.android.gms.location.FusedLocationProviderClient
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.search.Ordinal
import com.cytezo.filter.location.domain.current.CurrentLocationUseCase
import com.cytezo.filter.location.domain.current.LocationError
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

// Bounding box of the United Kingdom
private const val NORTH_LATITUDE = 61.54
private const val SOUTH_LATITUDE = 49.0
private const val WEST_LONGITUDE = -8.6
private const val EAST_LONGITUDE = 2.4

class CurrentLocationRepository(
    private val locationProvider: FusedLocationProviderClient,
    private val permissionsChecker: LocationPermissionsChecker
) : CurrentLocationUseCase {
    /**
     * Suppressed because permissionsGranted is checked before lastLocation is read.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Answer<SearchableLocation, LocationError> {
        if (!permissionsChecker.permissionsGranted()) return Error(LocationError.Permissions)
        try {
            // lastLocation can complete with null when no fix is cached.
            val location = locationProvider.lastLocation.await()
                ?: return Error(LocationError.TryAgain)
            if (isOutsideUnitedKingdom(location.latitude, location.longitude)) {
                return Error(LocationError.OutsideUk)
            }
            // For example, 51.5 and -0.1 give the identifier LAT_LONG_POINT^51.5,-0.1.
            return Success(
                SearchableLocation(
                    identifier = "LAT_LONG_POINT^${location.latitude},${location.longitude}",
                    latitude = Ordinal(location.latitude),
                    longitude = Ordinal(location.longitude),
                )
            )
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of returning Generic.
            val error = when (exception) {
                is CancellationException -> throw exception
                is SecurityException -> LocationError.Permissions
                else -> null
            } ?: LocationError.Generic
            return Error(error)
        }
    }

    /**
     * Both ranges are inclusive: latitude 49.0 is inside and 48.99 is outside.
     */
    private fun isOutsideUnitedKingdom(latitude: Double, longitude: Double) =
        latitude !in SOUTH_LATITUDE..NORTH_LATITUDE || longitude !in WEST_LONGITUDE..EAST_LONGITUDE
}
