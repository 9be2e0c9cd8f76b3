/*
 * Fetches a page of property listings and, in the block given to onSuccess, records follow-ups in
 * a fixed order. These are the recent search, the searched location, the filters, a local home
 * page update, and a saved search when one is offered. Each follow-up reads the criteria from the
 * returned results rather than from the request arguments. A saved search is written only after
 * checking the already loaded saved searches for its id.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.localhomepage.domain.usecase.UpdateLocalHomePagesUseCase
import com.cytezo.android.modules.propertysearch.data.network.toSavedSearch
import com.cytezo.android.modules.propertysearch.domain.repository.PropertyListingsRepository
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.filter.toSearchableLocationSearchType
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.result.onSuccess
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository
import com.cytezo.domain.search.SearchPropertiesUseCase
import com.cytezo.domain.search.recent.SaveRecentSearchUseCase
import com.cytezo.filter.filter.domain.SavePropertySearchFiltersUseCase
import com.cytezo.filter.location.domain.recent.SaveLocationUseCase

internal class SearchPropertiesUseCaseImpl(
    private val recentSearchUseCase: SaveRecentSearchUseCase,
    private val saveLocationUseCase: SaveLocationUseCase,
    private val filtersRepository: SavePropertySearchFiltersUseCase,
    private val listingsRepository: PropertyListingsRepository,
    private val updateLocalHomePages: UpdateLocalHomePagesUseCase,
    private val loadSavedSearchUseCase: LoadSavedSearchUseCase,
    private val savedSearchStorageRepository: SavedSearchStorageRepository,
) : SearchPropertiesUseCase {

    override suspend fun getProperties(
        criteria: PropertySearchCriteria,
        sortType: SortType,
        page: Int,
    ) = listingsRepository.getListings(criteria, sortType, page)
        .onSuccess {
            recentSearchUseCase.saveRecentSearch(it.criteria, it.outcodes)
            // The location's search type comes from the transaction type through CriteriaConfig,
            // not from the location itself.
            saveLocationUseCase.save(
                it.criteria.location,
                CriteriaConfig.fromTransactionType(it.criteria.transactionType)
                    .toSearchableLocationSearchType(),
            )
            filtersRepository.saveFilters(
                it.criteria.transactionType,
                it.criteria.filters,
            )

            // The update is keyed by the location identifier and the transaction type's name
            // string.
            updateLocalHomePages.execute(
                UpdateLocalHomePagesUseCase.Params(
                    it.criteria.location.identifier,
                    it.criteria.transactionType.name,
                ),
            )

            createSavedSearchIfNotAvailable(it)
        }

    private suspend fun createSavedSearchIfNotAvailable(results: PropertySearchResults) {
        when (results.savedSearchParams) {
            // NONE means no saved search is offered, so nothing is loaded or written.
            SavedSearchParams.NONE -> return
            else -> {
                val existingSearch = loadSavedSearchUseCase.execute(UseCase.NoParams()).getOrNull()
                // This is true when no loaded search has this id, and also when the load gives
                // null, since null != false. For example, with loaded ids 1 and 2, params id 3
                // writes the search and id 2 writes nothing.
                if (existingSearch?.none { it.id == results.savedSearchParams.id } != false) {
                    val searchObject = results.toSavedSearch()
                    savedSearchStorageRepository.write(searchObject)
                }
            }
        }
    }

    /**
     * Builds the saved search from the result criteria, the params id, the frequency's int value
     * and the push notification flag.
     */
    private fun PropertySearchResults.toSavedSearch() = savedSearchParams.let {
        criteria.toSavedSearch(
            it.id,
            it.frequency.intValue,
            it.pushNotifications,
        )
    }
}
