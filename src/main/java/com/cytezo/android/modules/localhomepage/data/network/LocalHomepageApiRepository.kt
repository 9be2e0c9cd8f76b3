package com.cytezo.android.modules.localhomepage.data.network

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomePageCollection
import com.cytezo.android.modules.localhomepage.domain.repository.LocalHomePageNetworkRepository
import retrofit2.HttpException

class LocalHomepageApiRepository(
    private val client: LocalHomePageClient,
) : LocalHomePageNetworkRepository {

    /**
     * A failed call or an unsuccessful answer gives a failed Result. The user's location is the
     * location the back end names on the homepages it returned, the first one that names it.
     */
    override suspend fun getLocalHomepages(
        channel: String,
        locationIdentifier: String,
        recentLocations: String?,
    ): Result<LocalHomePageCollection> = runCatching {
        val response = client.getLocalHomepages(channel, locationIdentifier, recentLocations)
        val homepages = response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
        LocalHomePageCollection(
            localHomepages = homepages.map { it.toDomain() },
            userLocation = homepages.firstNotNullOfOrNull { it.localHomePageLocation },
        )
    }
}
