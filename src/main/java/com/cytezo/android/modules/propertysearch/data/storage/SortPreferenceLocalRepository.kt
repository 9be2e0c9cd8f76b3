/*
 * Saves one sort choice for each of the four SearchType cases, each under its own string key, and
 * stores only the SortType alias. On load, the stored string is tried first as a SortBy value
 * converted through PropertySearchConversions, then as a plain SortType.
 */
package com.cytezo.android.modules.propertysearch.data.storage

import com.cytezo.android.modules.propertysearch.data.PropertySearchConversions
import com.cytezo.android.modules.propertysearch.data.network.SortBy
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.domain.repository.SortOptionRepository
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase.SearchType
import com.cytezo.domain.result.getOrNull
import com.cytezo.utility.android.RMKeyStore

private const val PREFERENCE_TYPE_ONE = "sortPreferenceNotLocationWithoutKeywords"

private const val PREFERENCE_TYPE_TWO = "sortPreferenceNotLocationWithKeywords"

private const val PREFERENCE_TYPE_THREE = "sortPreferenceLocationWithoutKeywords"

private const val PREFERENCE_TYPE_FOUR = "sortPreferenceLocationWithKeywords"

class SortPreferenceLocalRepository(
    private val keyStore: RMKeyStore,
) : SortOptionRepository {
    override suspend fun saveSearchPreference(searchType: SearchType, sortType: SortType) {
        keyStore.insert(searchType.getKey(), sortType.alias)
    }

    /**
     * If getOrNull gives null, the result is null; otherwise the fetched string is parsed.
     */
    override suspend fun loadSearchPreference(searchType: SearchType): SortType? =
        keyStore.fetch(searchType.getKey(), String::class.java).getOrNull()?.let {
            it.parseSortType()
        }

    /**
     * SortBy is tried first, so a string that both parsers accept takes the SortBy conversion.
     */
    private fun String.parseSortType(): SortType {
        val sortOrder = SortBy.from(this)?.let { PropertySearchConversions.toSortType(it) }
        return sortOrder ?: SortType.from(this)
    }

    /**
     * This when is an expression, so it must cover every SearchType; a new case needs its own key
     * here, or it would share an existing saved choice.
     */
    private fun SearchType.getKey() = when (this) {
        SearchType.NotLocationWithoutKeywords -> PREFERENCE_TYPE_ONE
        SearchType.NotLocationWithKeywords -> PREFERENCE_TYPE_TWO
        SearchType.LocationWithoutKeywords -> PREFERENCE_TYPE_THREE
        SearchType.LocationWithKeywords -> PREFERENCE_TYPE_FOUR
    }
}
