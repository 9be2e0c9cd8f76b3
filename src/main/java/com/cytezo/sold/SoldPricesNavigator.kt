/*
 * Supplies the filter launcher and builds Routes for a property id or a map location.
 */
package com.cytezo.sold

import com.cytezo.routes.Route

interface SoldPricesNavigator {
    fun filterLauncher(): SoldPricesFilterLauncher
    fun getPropertyDetailsRoute(propertyId: Long): Route
    fun mapRoute(
        latitude: Double,
        longitude: Double,
        isApproximateLocation: Boolean,
    ): Route
}
