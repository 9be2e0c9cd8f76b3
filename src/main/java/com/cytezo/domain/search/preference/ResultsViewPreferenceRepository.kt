/*
 * Contract for reading the stored results view type as a Result and saving a new one.
 */
package com.cytezo.domain.search.preference

import com.cytezo.domain.propertysearch.ResultsViewType

interface ResultsViewPreferenceRepository {
    suspend fun getPreference(): Result<ResultsViewType>
    suspend fun savePreference(preference: ResultsViewType)
}
