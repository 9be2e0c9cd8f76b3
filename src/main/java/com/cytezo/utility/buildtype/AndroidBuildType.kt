package com.cytezo.utility.buildtype

import com.cytezo.android.BuildConfig

/**
 * Reads the build type the app was built with.
 */
class AndroidBuildType : BuildType {
    override val isDebug: Boolean = BuildConfig.DEBUG
}
