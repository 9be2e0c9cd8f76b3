/*
 * Declares suspend calls that track opening and leaving school checker, sold prices, street view,
 * map and my places, with one pair per feature.
 */
package com.cytezo.android.modules.property.domain.track

interface NavigationTracker {

    suspend fun trackOpenSchoolChecker()

    suspend fun trackBackFromSchoolChecker()

    suspend fun trackOpenSoldPrices()

    suspend fun trackBackFromSoldPrices()

    suspend fun trackOpenStreetView()

    suspend fun trackBackFromStreetView()

    suspend fun trackOpenMap()

    suspend fun trackBackFromMap()

    suspend fun trackOpenMyPlaces()

    suspend fun trackBackFromMyPlaces()
}
