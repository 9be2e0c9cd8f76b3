package com.cytezo.android.application.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import com.cytezo.android.application.InstallationInfo

/**
 * Android framework objects, each taken from the application it is given. The singleton
 * component holds an instance of this module; its generated factories call these.
 */
class AndroidModule {

    fun context(context: Context): Context = context

    fun installationInfo(): InstallationInfo = InstallationInfo()

    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun providePackageManager(application: Application): PackageManager = application.packageManager

    fun provideResources(application: Application): Resources = application.resources

    fun provideSharedPreferencesEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor =
        sharedPreferences.edit()
}
