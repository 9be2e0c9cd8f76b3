/*
 * Reads stored recent locations as a nullable Result and saves one location.
 */
package com.cytezo.android.modules.localhomepage.domain.repository

interface RecentLocalHomepageLocationsRepository {
    suspend fun getRecentLocations(): Result<String?>
    suspend fun saveLocation(location: String)
}
