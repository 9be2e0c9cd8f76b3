/*
 * Holds a single string constant, exposed as a compile-time const.
 */
package com.cytezo.android.modules.search.service.location

object LocationSearch {
    const val CURRENT_LOCATION = "Current Location"
}
