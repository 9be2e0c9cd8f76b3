/*
 * Declares local and remote loading of SavedSearchDomain lists, each returning an Answer with
 * Throwable errors.
 */
package com.cytezo.domain.savesearch.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savesearch.entity.SavedSearchDomain

interface GetSavedSearchesModernUseCase {

    suspend fun locally(): Answer<List<SavedSearchDomain>, Throwable>
    suspend fun remotely(): Answer<List<SavedSearchDomain>, Throwable>
}
