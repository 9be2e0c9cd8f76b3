/*
 * Reads the stored results view preference and falls back to the gallery view when the read does
 * not succeed.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.search.preference.ResultsViewPreferenceRepository

class LoadResultsViewPreferenceUseCase(
    private val preferenceRepository: ResultsViewPreferenceRepository,
) {

    suspend operator fun invoke(): ResultsViewType {
        val result = preferenceRepository.getPreference()

        return when {
            // isSuccess is checked first, so getOrThrow does not throw here, and a failed read
            // gives GALLERY_VIEW instead of an error.
            result.isSuccess -> result.getOrThrow()
            else -> ResultsViewType.GALLERY_VIEW
        }
    }
}
