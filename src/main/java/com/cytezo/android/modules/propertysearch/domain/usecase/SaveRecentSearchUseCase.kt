/*
 * Use case that stores one property search criteria as a recent search and returns the
 * repository's Result<Unit> unchanged.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.repository.RecentSearchRepository
import java.io.IOException

class SaveRecentSearchUseCase(
    private val recentSearchRepository: RecentSearchRepository
) : UseCase<PropertySearchCriteria, Unit>() {

    /**
     * The repository's IOException is not caught here and propagates to the caller.
     */
    @Throws(IOException::class)
    override suspend fun performOperation(params: PropertySearchCriteria): Result<Unit> {
        return recentSearchRepository.saveRecentSearch(params)
    }
}
