/*
 * Two location-permission helpers: one checks the rationale flags for the fine and coarse
 * permissions, the other reads a permission-result map.
 */
package com.cytezo.map.common.ui

import android.Manifest
import android.app.Activity

/**
 * True when the system would not show a rationale for at least one of the two location
 * permissions.
 */
internal fun Activity.shouldShowSnackbarForAppSettings() = !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
    !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Either permission counts as granted; a missing key compares unequal to true, so it counts as not
 * granted.
 */
internal fun Map<String, Boolean>.isLocationPermissionsGranted() =
    this[Manifest.permission.ACCESS_FINE_LOCATION] == true || this[Manifest.permission.ACCESS_COARSE_LOCATION] == true
