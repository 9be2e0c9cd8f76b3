package com.cytezo.domain.search.preference

import com.cytezo.domain.propertysearch.ResultsViewType

/**
 * Remembers how the user last chose to see search results.
 */
class SaveResultsPreferenceUseCase(
    private val repository: ResultsViewPreferenceRepository,
) {
    suspend operator fun invoke(viewType: ResultsViewType) = repository.savePreference(viewType)
}
