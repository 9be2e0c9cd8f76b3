/*
 * Package-manager and activity-manager queries about the running app. getInstallerPackageName
 * picks its API by OS version. On Android R and above it reads install source info and falls back
 * to the deprecated per-package lookup if that call throws. Below R it uses the deprecated lookup
 * directly. isAppForeground looks for a running process named after the app's package that has
 * foreground importance.
 */
package com.instabug.library.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.RequiresApi

object AppUtils {

    /**
     * Function to fetch the installer's package name.
     */

    @JvmStatic
    @SuppressLint("NewApi")
    fun getInstallerPackageName(context: Context?): String? {
        // Yields null when the context or its package manager is null, without querying anything.
        return context?.takeIf { it.packageManager != null }?.run {
            with(packageManager) {
                if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                    getPostAndroidRInstallerPackage(this, context)
                } else {
                    getPreAndroidRInstallerPackage(this, context)
                }
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun getPostAndroidRInstallerPackage(packageManager: PackageManager, context: Context): String? {
        return try {
            val installSourceInfo = packageManager.getInstallSourceInfo(context.packageName)
            installSourceInfo.installingPackageName
        } catch (throwable: Throwable) {
            // Any throwable, such as an unknown package name, drops to the older API instead of
            // propagating.
            getPreAndroidRInstallerPackage(packageManager, context)
        }
    }

    @Suppress("DEPRECATION")
    private fun getPreAndroidRInstallerPackage(packageManager: PackageManager, context: Context): String? {
        return packageManager.getInstallerPackageName(context.applicationContext.packageName)
    }

    @JvmStatic
    fun isAppForeground(context: Context?): Boolean {
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val packageName = context?.packageName

        // A null or empty process list, or a null context, yields false.
        return activityManager?.runningAppProcesses?.takeIf { it.isNotEmpty() }?.any {
            it.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == packageName
        } ?: false
    }
}
