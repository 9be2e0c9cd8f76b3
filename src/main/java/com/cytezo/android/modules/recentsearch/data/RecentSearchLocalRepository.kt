/*
 * Keeps up to five recent property searches as one list under a single key in RMKeyStore and
 * serves it through several use-case interfaces. Each operation reads the whole list through
 * getRecentSearches, changes it, and writes the whole list back through saveRecentSearchList. The
 * list runs from oldest to newest. When the read fails, loads return an empty list and replace or
 * prune leave storage alone, while saving starts a new one-entry list.
 */
package com.cytezo.android.modules.recentsearch.data

import com.cytezo.ads.domain.LoadRecentSearchAdTargetingDataUseCase
import com.cytezo.ads.domain.RecentSearchAdTargetingData
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.Outcodes
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.result.map
import com.cytezo.domain.search.recent.LoadRecentSearchUseCase
import com.cytezo.domain.search.recent.ReplaceRecentSearchLocationUseCase
import com.cytezo.domain.search.recent.SaveRecentSearchUseCase
import com.cytezo.filter.filter.domain.RecentSearchKeywordPruner
import com.cytezo.filter.keyword.domain.KeywordOnboardingSetterUseCase
import com.cytezo.utility.android.RMKeyStore

/**
 * When the list is full, each new search evicts the entry at index 0.
 */
private const val MAX_COUNT = 5

const val KEY_RECENT_SEARCH = "RECENT_SEARCH"

class RecentSearchLocalRepository(
    private val keyStore: RMKeyStore,
    private val mapper: RecentSearchMapper,
    private val keywordOnboarding: KeywordOnboardingSetterUseCase
) : LoadRecentSearchUseCase,
    LoadRecentSearchAdTargetingDataUseCase,
    SaveRecentSearchUseCase,
    ReplaceRecentSearchLocationUseCase,
    RecentSearchKeywordPruner {
    override suspend fun loadRecentSearches(transactionType: TransactionType): List<PropertySearchCriteria> {
        // The filter runs after the full load, so the keyword onboarding flag below still reflects
        // every transaction type.
        return loadRecentSearches().filter { it.transactionType == transactionType }
    }

    override suspend fun loadRecentSearches(): List<PropertySearchCriteria> {
        val recentSearchCriteriaList = getRecentSearches().getOrNull() ?: return emptyList()
        // The onboarding flag is set before mapping and only when the read succeeded.
        keywordOnboarding.userUsesLegacyKeywords(recentSearchCriteriaList.any { it.keywords.isNotEmpty() })
        return recentSearchCriteriaList.map { mapper.toEntity(it) }
    }

    override suspend fun loadRecentSearchAdTargetingData(): List<RecentSearchAdTargetingData> {
        val recentSearchCriteriaList = getRecentSearches().getOrNull() ?: return emptyList()
        return recentSearchCriteriaList.map { mapper.toRecentSearchAdTargetingData(it) }
    }

    override suspend fun saveRecentSearch(recentSearch: PropertySearchCriteria, outcodes: Outcodes) {
        // On Error the stored value is overwritten with just the new entry, so nothing unreadable
        // is carried over.
        when (val answer = getRecentSearches()) {
            is Error -> saveRecentSearchList(listOf(mapper.toEntity(recentSearch, outcodes)))
            is Success -> handleRecentSearch(answer.value, mapper.toEntity(recentSearch, outcodes))
        }
    }

    override suspend fun replace(from: SearchableLocation, to: SearchableLocation) {
        val recentSearches = getRecentSearches().getOrNull() ?: return
        // Returning here skips a write when no entry uses the old location.
        if (recentSearches.none { it.location.id == from.identifier }) return
        val updatedSearches = recentSearches.map { search ->
            if (search.location.id != from.identifier) {
                search
            } else {
                search.copy(location = search.location.copy(id = to.identifier))
            }
        }.distinct()
        saveRecentSearchList(updatedSearches)
    }

    override suspend fun pruneInvalidKeywords(validKeywords: Set<String>) {
        val recentSearches = getRecentSearches().getOrNull() ?: return
        val cleanedSearches = recentSearches.map { search ->
            val validTags = search.tags.filterTo(mutableSetOf()) { validKeywords.contains(it) }

            search.copy(tags = validTags)
        }.distinct()

        // RecentSearchCriteria supports copy, so it is a data class and the comparison is
        // structural. Storage is rewritten only when at least one tag was dropped or duplicates
        // merged.
        if (cleanedSearches != recentSearches) saveRecentSearchList(cleanedSearches)
    }

    private suspend fun getRecentSearches()
        : Answer<List<RecentSearchCriteria>, Throwable> =
        keyStore.fetchList(KEY_RECENT_SEARCH, RecentSearchCriteria::class.java).map { it.orEmpty().filterNotNull() }

    private suspend fun saveRecentSearchList(
        recentCriteriaList: List<RecentSearchCriteria>
    ) {
        keyStore.insert(KEY_RECENT_SEARCH, recentCriteriaList)
    }

    // Moves an existing entry to the end, otherwise drops the oldest once MAX_COUNT is reached.
    private suspend fun handleRecentSearch(
        current: List<RecentSearchCriteria>,
        criteria: RecentSearchCriteria
    ) {
        val updatedRecentSearches = current.toMutableList().apply {
            if (contains(criteria)) {
                remove(criteria)
            } else {
                // For example, with [A,B,C,D,E] saving F removes A and gives [B,C,D,E,F]. Saving C
                // to that list instead gives [B,D,E,F,C] with no eviction.
                if (size >= MAX_COUNT) {
                    removeAt(0)
                }
            }
            add(criteria)
        }
        saveRecentSearchList(updatedRecentSearches)
    }
}
