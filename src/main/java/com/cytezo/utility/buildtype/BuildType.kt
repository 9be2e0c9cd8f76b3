package com.cytezo.utility.buildtype

/**
 * The kind of build the app runs as, so debug-only behaviour can be chosen without reading
 * BuildConfig directly.
 */
interface BuildType {
    val isDebug: Boolean
}
