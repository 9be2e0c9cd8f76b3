/*
 * Both sources produce a Kotlin Result of stored SavedSearch entries, and both pass through one
 * converter into an Answer. On success the mapper turns the list into domain entries; on failure
 * the throwable is passed on unchanged.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.execute
import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchesUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.entity.SavedSearchDomain
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository
import com.cytezo.domain.savesearch.usecase.GetSavedSearchesModernUseCase

/**
 * The user's saved searches, from the copy kept on the device or from the server (which also
 * refreshes that copy).
 */
class GetSavedSearchesModernUseCaseImpl(
    private val getSavedSearchesUseCase: GetSavedSearchesUseCase,
    private val localRepository: SavedSearchStorageRepository,
    private val savedSearchMapper: SavedSearchMapper,
) : GetSavedSearchesModernUseCase {

    /**
     * Reads only the device storage and makes no network call.
     */
    override suspend fun locally(): Answer<List<SavedSearchDomain>, Throwable> =
        localRepository.get().toAnswer()

    /**
     * Runs the shared saved-searches service through the execute extension; whatever list or error
     * it yields is converted the same way as the local read.
     */
    override suspend fun remotely(): Answer<List<SavedSearchDomain>, Throwable> =
        getSavedSearchesUseCase.execute().toAnswer()

    /**
     * An empty list stays an empty success and is not treated as a failure.
     */
    private fun Result<List<SavedSearch>>.toAnswer(): Answer<List<SavedSearchDomain>, Throwable> =
        fold(
            onSuccess = { success(savedSearchMapper.toDomain(it)) },
            onFailure = { failure(it) },
        )
}
