/*
 * Fetches local homepages for a channel and location, optionally with recent locations, wrapping
 * success or failure in a Result.
 */
package com.cytezo.android.modules.localhomepage.domain.repository

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomePageCollection

interface LocalHomePageNetworkRepository {
    suspend fun getLocalHomepages(
        channel: String,
        locationIdentifier: String,
        recentLocations: String?,
    ): Result<LocalHomePageCollection>
}
