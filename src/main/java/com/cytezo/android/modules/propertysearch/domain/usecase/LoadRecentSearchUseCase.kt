/*
 * Use case that takes no parameters and returns the list of recent property search criteria
 * exactly as the repository supplies it.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.repository.RecentSearchRepository
import java.io.IOException

class LoadRecentSearchUseCase(
    private val recentSearchRepository: RecentSearchRepository
) : UseCase<UseCase.NoParams, List<PropertySearchCriteria>>() {

    /**
     * Nothing is caught here, so an IOException thrown by the repository propagates out of this
     * method to the caller.
     */
    @Throws(IOException::class)
    override suspend fun performOperation(params: NoParams): Result<List<PropertySearchCriteria>> {
        return recentSearchRepository.loadRecentSearch()
    }
}
