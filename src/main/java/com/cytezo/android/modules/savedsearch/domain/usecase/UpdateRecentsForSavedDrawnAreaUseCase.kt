package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.locationsearch.ReplaceRecentLocationUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.SearchableLocationSearchType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.search.recent.ReplaceRecentSearchLocationUseCase

/**
 * Once a drawn area is saved on the server, the recent searches and recent locations that named the
 * drawn shape name the saved area instead.
 */
class UpdateRecentsForSavedDrawnAreaUseCase(
    private val recentSearchesUseCase: ReplaceRecentSearchLocationUseCase,
    private val recentLocationsUseCase: ReplaceRecentLocationUseCase,
) {

    suspend operator fun invoke(
        drawn: SearchableLocation,
        saved: SearchableLocation,
        transactionType: TransactionType,
    ) {
        recentSearchesUseCase.replace(drawn, saved)
        val searchType = when (transactionType) {
            TransactionType.RENT -> SearchableLocationSearchType.ToRent
            else -> SearchableLocationSearchType.ForSale
        }
        recentLocationsUseCase.replace(drawn, saved, searchType)
    }
}
