package com.cytezo.android.modules.localhomepage.data.network

import com.cytezo.android.modules.propertysearch.data.network.LocalHomePageDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

private const val PATH_LOCAL_HOMEPAGE = "/api/localHomepage"

interface LocalHomePageClient {
    /**
     * The local homepages (featured customers) for a location, in the order the back end ranks
     * them. recentLocations is the comma-separated list of the user's recent local homepage
     * locations; a null leaves the parameter out.
     */
    @GET(PATH_LOCAL_HOMEPAGE)
    suspend fun getLocalHomepages(
        @Query("channel") channel: String,
        @Query("locationIdentifier") locationIdentifier: String,
        @Query("recentLocations") recentLocations: String?,
    ): Response<List<LocalHomePageDto>>
}
