/*
 * Location permission helpers.
 */
package com.cytezo.map.common

import android.Manifest
import android.app.Activity

/**
 * True if the system would skip the rationale for fine or coarse location.
 */
fun Activity.shouldShowSnackbarForAppSettings() = !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
    !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Either grant is enough; a missing key counts as denied.
 */
fun Map<String, Boolean>.isLocationPermissionsGranted() = get(Manifest.permission.ACCESS_FINE_LOCATION) == true ||
    get(Manifest.permission.ACCESS_COARSE_LOCATION) == true
