/*
 * Wraps the framework permission calls: one check against the runtime grant state, and requests
 * that pass the permissions and a request code to a Fragment or an Activity, whose result callback
 * gets that same code back.
 */
package com.cytezo.android.arch.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionHandler {
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        val granted = ContextCompat.checkSelfPermission(context, permission)

        return granted == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissionForFragment(
        fragment: Fragment,
        permission: String,
        permissionRequestCode: Int
    ) {
        // Wraps the single permission in a one-element array, because the fragment API takes an
        // array.
        fragment.requestPermissions(arrayOf(permission), permissionRequestCode)
    }

    fun requestPermissionsForActivity(
        activity: Activity,
        permissions: Array<out String>,
        permissionRequestCode: Int
    ) {
        ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode)
    }
}
