/*
 * Implements the saved-search network repository on top of SavedSearchClient, turning each raw
 * Retrofit response into a domain result. Listing and deleting pass the response through
 * transformApiResponse to get a Kotlin Result. Creating goes through toRMResult to get an Answer,
 * and updating returns the transformed result as it is. The only state is the injected client.
 */
package com.cytezo.android.modules.savedsearch.data.network

import com.cytezo.android.arch.cleanarchitecture.data.utils.toRMResult
import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.savedsearch.data.network.dto.CreateSavedSearchRequest
import com.cytezo.android.modules.savedsearch.data.network.dto.UpdateSavedSearchRequest
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.repository.SavedSearchNetworkRepository
import com.cytezo.utility.result.runCatchingRMResult

/**
 * Sent as the frequency whenever the caller passes null, so the update request always carries a
 * number.
 */
private const val DISABLE_EMAIL_ALERTS_FREQUENCY = -1

class SavedSearchApiRepository(
    private val client: SavedSearchClient
) : SavedSearchNetworkRepository {

    override suspend fun savedSearches(): Result<List<SavedSearch>> {
        return client.savedSearches()
            .transformApiResponse()
            .map { result -> result.savedSearches.map { it.toEntity() } }
    }

    override suspend fun createSavedSearch(search: SavedSearch): Answer<SavedSearch, Throwable> {
        return runCatchingRMResult {
            // Only a Success body is mapped to an entity. An Error from toRMResult is returned
            // unchanged.
            when (val answer = client.createSavedSearch(CreateSavedSearchRequest(search.toDto())).toRMResult()) {
                is Success -> {
                    val entity = answer.value.savedSearch.toEntity()

                    Success(entity)
                }
                is Error -> answer
            }
        }
    }

    override suspend fun deleteSavedSearch(id: Long): Result<List<Int>> {
        // getOrThrow turns a failed transformed response into an exception, so runCatching reports
        // it as a failure. On success, only the list of deleted ids is returned.
        return runCatching {
            client.deleteSavedSearch(id)
                .transformApiResponse()
                .getOrThrow()
                .deletedSavedSearchIds
        }
    }

    override suspend fun updateSavedSearch(
        id: Long,
        frequency: Int?,
        pushNotifications: Boolean?
    ): Result<Unit> {
        // A null frequency becomes -1, while a null pushNotifications is passed on as null.
        return client.updateSavedSearch(
            id = id,
            request = UpdateSavedSearchRequest(
                frequency = frequency ?: DISABLE_EMAIL_ALERTS_FREQUENCY,
                pushNotifications = pushNotifications
            )
        ).transformApiResponse()
    }
}
