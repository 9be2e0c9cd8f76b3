/*
 * Saves the ResultsViewType passed in through ResultsViewPreferenceRepository and then reports
 * Unit as the result.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository
import com.cytezo.domain.propertysearch.ResultsViewType

class SaveResultsPreferenceUseCase(
    private val repository: ResultsViewPreferenceRepository,
) : UseCase<ResultsViewType, Unit>() {

    override suspend fun performOperation(params: ResultsViewType): Result<Unit> {
        repository.savePreference(params)

        // Unit is returned only after savePreference returns; this method catches nothing that the
        // save throws.
        return unit()
    }
}
