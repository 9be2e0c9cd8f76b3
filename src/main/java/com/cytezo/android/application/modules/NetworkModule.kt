/*
 * Supplies a fixed application version string written directly in the code.
 */
package com.cytezo.android.application.modules

class NetworkModule {

    fun appVersion(): String = "4.60.0"
}
