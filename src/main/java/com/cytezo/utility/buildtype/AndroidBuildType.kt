package com.cytezo.utility.buildtype

import com.cytezo.android.BuildConfig

/**
 * Reads the build type from the app's BuildConfig.
 */
class AndroidBuildType : BuildType {
    override val isDebug: Boolean
        get() = BuildConfig.DEBUG
}
