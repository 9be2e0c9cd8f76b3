/*
 * Picks the sort order for a search from two flags and the transaction type, preferring a saved
 * choice over a built-in default. Both public methods first reduce the flags to a SearchType, so
 * saving and loading with the same flags reach the same repository entry.
 */
package com.cytezo.domain.propertysearch.domain.usecase

import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.propertysearch.domain.repository.SortOptionRepository

class SortOptionUseCase(private val repository: SortOptionRepository) {

    enum class SearchType {
        NotLocationWithoutKeywords,
        NotLocationWithKeywords,
        LocationWithoutKeywords,
        LocationWithKeywords;

        /**
         * The transaction type only matters when there are neither keywords nor a point location;
         * any keyword search defaults to KEYWORDS.
         */
        fun getDefault(transactionType: TransactionType) = when (this) {
            NotLocationWithoutKeywords -> defaultSortFor(transactionType)
            LocationWithoutKeywords -> SortType.DISTANCE
            else -> SortType.KEYWORDS
        }

        private fun defaultSortFor(transactionType: TransactionType) =
            when (transactionType) {
                TransactionType.RENT -> SortType.NEWEST_LISTED
                else -> SortType.PRICE_DESCENDING
            }

        companion object {
            /**
             * No keywords and no point gives NotLocationWithoutKeywords, while keywords with a
             * point gives LocationWithKeywords.
             */
            fun getSearchType(
                isKeywordsPresent: Boolean,
                locationIsPoint: Boolean
            ): SearchType = if (!isKeywordsPresent) {
                if (!locationIsPoint) {
                    NotLocationWithoutKeywords
                } else if (locationIsPoint) {
                    LocationWithoutKeywords
                } else {
                    LocationWithKeywords
                }
            } else if (!locationIsPoint) {
                NotLocationWithKeywords
            } else {
                LocationWithKeywords
            }
        }
    }

    suspend fun getSortPreference(
        isKeywordsPresent: Boolean,
        locationIsPoint: Boolean,
        transactionType: TransactionType
    ): SortType {
        val searchType = SearchType.getSearchType(isKeywordsPresent, locationIsPoint)
        // For example, a rent search with no keywords, no point and no saved choice returns
        // NEWEST_LISTED.
        return repository.loadSearchPreference(searchType) ?: searchType.getDefault(transactionType)
    }

    suspend fun saveSortTypePreference(
        sort: SortType,
        isKeywordsPresent: Boolean,
        locationIsPoint: Boolean
    ) {
        val searchType = SearchType.getSearchType(isKeywordsPresent, locationIsPoint)
        repository.saveSearchPreference(searchType, sort)
    }
}
