/*
 * Fetches one page of property listings and, only when that fetch succeeds, records side effects
 * from the search. In order, it saves a recent search, the location and the filters, updates local
 * home pages, and writes a saved search when the results name one that is not already stored. A
 * failed fetch is returned unchanged with no side effects. In both cases the caller gets the same
 * listings answer that the repository produced.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.localhomepage.domain.usecase.UpdateLocalHomePagesUseCase
import com.cytezo.android.modules.propertysearch.data.network.toSavedSearch
import com.cytezo.android.modules.propertysearch.domain.repository.PropertyListingsRepository
import com.cytezo.android.modules.recentsearch.domain.SaveRecentSearchUseCase
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.filter.filter.domain.SavePropertySearchFiltersUseCase
import com.cytezo.filter.location.domain.recent.SaveLocationUseCase
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success

class SearchPropertiesUseCase(
    private val recentSearchUseCase: SaveRecentSearchUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val filtersRepository: SavePropertySearchFiltersUseCase,
    private val listingsRepository: PropertyListingsRepository,
    private val updateLocalHomePages: UpdateLocalHomePagesUseCase,
    private val loadSavedSearchUseCase: LoadSavedSearchUseCase,
    private val savedSearchStorageRepository: SavedSearchStorageRepository,
) {
    suspend fun getProperties(
        criteria: PropertySearchCriteria,
        sortType: SortType,
        page: Int,
    ): Answer<PropertySearchResults, out Throwable> {
        val listings = listingsRepository.getListings(
            criteria = criteria,
            sortType = sortType,
            page = page,
        )

        if (listings !is Success) {
            return listings
        }

        // Side effects read the criteria held by the returned results, not the criteria argument,
        // so they reflect what the repository sent back.
        with(listings.value) {
            recentSearchUseCase.saveRecentSearch(this.criteria)
            saveLocationUseCase.save(this.criteria.location)
            filtersRepository.saveFilters(this.criteria.transactionType, this.criteria.filters)
            // Destructuring takes the criteria's first two components by position, so location and
            // transactionType depend on the component order.
            val (location, transactionType) = this.criteria
            updateLocalHomePages.execute(
                UpdateLocalHomePagesUseCase.Params(
                    location.identifier,
                    transactionType.name,
                ),
            )

            createSavedSearchIfNotAvailable(this)
        }

        return listings
    }

    private suspend fun createSavedSearchIfNotAvailable(
        propertySearchResults: PropertySearchResults,
    ) {
        // Results carrying SavedSearchParams.NONE have no saved search attached, so nothing is
        // written for them.
        if (propertySearchResults.savedSearchParams == SavedSearchParams.NONE) {
            return
        }

        // A failed load becomes null here, and null makes the check below false, so the saved
        // search is still written.
        val savedSearches = loadSavedSearchUseCase.execute(UseCase.NoParams()).getOrNull()

        // A matching id alone counts as already stored, even if the push or frequency settings
        // differ.
        if (savedSearches?.any { it.id == propertySearchResults.savedSearchParams.id } == true) {
            // Saved search already exists
            return
        }

        val params = propertySearchResults.toSavedSearch()

        savedSearchStorageRepository.write(
            params,
        )
    }

    /**
     * Builds the SavedSearch from the results' criteria plus the push flag, id and frequency held
     * in savedSearchParams, with the frequency passed as its intValue.
     */
    private fun PropertySearchResults.toSavedSearch(): SavedSearch {
        return criteria.toSavedSearch(
            pushNotification = this.savedSearchParams.pushNotifications,
            frequency = savedSearchParams.frequency.intValue,
            id = savedSearchParams.id,
        )
    }
}
