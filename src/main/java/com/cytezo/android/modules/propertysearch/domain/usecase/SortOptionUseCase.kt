package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.modules.propertysearch.domain.repository.SortOptionRepository
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType

class SortOptionUseCase(
    private val repository: SortOptionRepository
) {
    /**
     * Returns latest option sort order saved or the default for the specific search type.
     *
     * @param isKeywordsPresent Checks if search contains keywords
     * @param locationIsPoint Checks if search location is point
     */
    suspend fun getSortPreference(
        isKeywordsPresent: Boolean,
        locationIsPoint: Boolean,
        transactionType: TransactionType
    ): SortType {
        val searchType = SearchType.getSearchType(
            isKeywordsPresent = isKeywordsPresent,
            locationIsPoint = locationIsPoint
        )

        // A saved preference always wins; the default is used only when nothing was saved for this
        // search type.
        return repository.loadSearchPreference(searchType) ?: searchType.getDefault(transactionType)
    }

    /**
     * Saves sort order for specific search type
     * @param sort Sort order to be saved
     * @param isKeywordsPresent Checks if search contains keywords
     * @param locationIsPoint Checks if search location is point
     */
    suspend fun saveSortTypePreference(
        sort: SortType,
        isKeywordsPresent: Boolean,
        locationIsPoint: Boolean
    ) {
        val searchType = SearchType.getSearchType(
            isKeywordsPresent = isKeywordsPresent,
            locationIsPoint = locationIsPoint
        )

        // Stored per search type only, so one saved sort applies to every transaction type.
        repository.saveSearchPreference(searchType, sort)
    }

    enum class SearchType {
        NotLocationWithoutKeywords, //No location and no keywords search
        NotLocationWithKeywords, //No location but keywords searched
        LocationWithoutKeywords, //Location but no keywords searched
        LocationWithKeywords; //Both location and keywords searched


        /**
         * The transaction type only matters when there are neither keywords nor a point location.
         */
        fun getDefault(transactionType: TransactionType): SortType =
            when (this) {
                NotLocationWithoutKeywords -> defaultSort(transactionType)
                LocationWithoutKeywords -> SortType.DISTANCE
                LocationWithKeywords, NotLocationWithKeywords -> SortType.KEYWORDS
            }

        private fun defaultSort(transactionType: TransactionType) =
            when (transactionType) {
                // Every transaction type other than RENT gets PRICE_DESCENDING.
                TransactionType.RENT -> SortType.NEWEST_LISTED
                else -> SortType.PRICE_DESCENDING
            }

        companion object {
            fun getSearchType(
                isKeywordsPresent: Boolean,
                locationIsPoint: Boolean
            ): SearchType = when {
                // A location that is not a point counts as one of the NotLocation types.
                !isKeywordsPresent && !locationIsPoint -> NotLocationWithoutKeywords
                !isKeywordsPresent && locationIsPoint -> LocationWithoutKeywords
                isKeywordsPresent && !locationIsPoint -> NotLocationWithKeywords

                else -> LocationWithKeywords
            }
        }
    }
}
