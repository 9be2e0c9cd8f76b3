/*
 * Declares bindings that expose a permissions checker and the location repository through their
 * use-case interfaces, plus a factory that builds the fused location client from the application
 * context.
 */
package com.cytezo.utility.location

import android.app.Application
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

interface LocationModule {

    fun locationPermissionsUseCase(checker: LocationPermissionsChecker): LocationPermissionsUseCase

    fun currentLocationUseCase(repository: CurrentLocationRepository): CurrentLocationUseCase

    companion object {
        fun fusedLocationProviderClient(application: Application): FusedLocationProviderClient {
            return LocationServices.getFusedLocationProviderClient(application)
        }
    }
}
