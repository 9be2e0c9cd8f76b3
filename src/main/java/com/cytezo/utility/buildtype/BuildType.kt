package com.cytezo.utility.buildtype

/**
 * The kind of build the app runs as.
 */
interface BuildType {
    /**
     * True for a debug build, false for a release build.
     */
    val isDebug: Boolean
}
