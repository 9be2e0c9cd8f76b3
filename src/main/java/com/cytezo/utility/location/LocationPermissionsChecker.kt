package com.cytezo.utility.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Reads the permissions afresh on each access, so a grant or revoke in the settings shows at
 * once. Either precise or approximate location is enough.
 */
class LocationPermissionsChecker(private val context: Context) : LocationPermissionsUseCase {

    override val permissionsGranted: Boolean
        get() = isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
