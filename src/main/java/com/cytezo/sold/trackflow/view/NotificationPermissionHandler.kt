package com.cytezo.sold.trackflow.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Requests notification permission and handles the permission results.
 *
 * @param onPermissionResult is called with (Boolean: isPermissionGranted, Boolean: wasSystemDialogDisplayed)
 * @param onSystemAutoRejected is called when the system auto-rejected the permission request
 */
@Composable
public fun NotificationPermissionHandler(
    onPermissionResult: (Boolean, Boolean) -> Unit,
    onSystemAutoRejected: () -> Unit,
    launchNotificationCheck: Boolean,
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // Taken before any request is launched and re-taken each time launchNotificationCheck changes,
    // so the callback can compare against the value from before the dialog.
    var shouldShowRationale by remember(launchNotificationCheck) { mutableStateOf(activity.shouldShowRationale()) }
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                onPermissionResult(true, true)
            } else {
                // A denial counts as the user's own when the rationale flag is true before or
                // after the dialog. When both are false, it is treated as auto-rejected and routed
                // to the settings path.
                if (activity.shouldShowRationale() || shouldShowRationale) {
                    // User actively denied
                    onPermissionResult(false, true)
                } else {
                    // System auto-rejected
                    onSystemAutoRejected()
                }
            }
        }

    LaunchedEffect(launchNotificationCheck) {
        if (launchNotificationCheck) {
            when {
                // This also fails when notifications are off in app settings, so a held permission
                // with disabled notifications still goes on to the request or the settings path.
                context.isGranted() -> {
                    // Already granted, no system dialog was displayed
                    onPermissionResult(true, false)
                }
                // Below Android 13 there is no runtime dialog, so disabled notifications go
                // straight to the auto-rejected path.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                else -> {
                    // No system dialog to display
                    onSystemAutoRejected()
                }
            }
        }
    }
}

/**
 * The returns inside the inline let exit isGranted itself.
 */
private fun Context.isGranted(): Boolean = let { context ->
    // 1. Check if notifications are enabled in app settings
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    if (!notificationManagerCompat.areNotificationsEnabled()) {
        return false
    }

    // 2. For Android 13+, check POST_NOTIFICATIONS runtime permission
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        val result = ContextCompat.checkSelfPermission(context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    // For Android < 13, permission is granted if notifications are enabled
    return true
}

/**
 * This is always false below Android 13 or when no activity is available.
 */
private fun Activity?.shouldShowRationale(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        this?.let { context ->
            ActivityCompat.shouldShowRequestPermissionRationale(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            )
        } == true
