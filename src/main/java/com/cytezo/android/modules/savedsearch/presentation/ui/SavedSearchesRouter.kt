/*
 * Builds the route that opens a saved search's results. It reads the stored results-view
 * preference on the IO dispatcher, maps the saved search onto search criteria, and attaches the
 * search's id, alert frequency and push setting as saved-search parameters. The chosen view type
 * is returned alongside the route, so the caller can report which view opened without reading the
 * preference again.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchDomain
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.routes.Route
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Where a saved search opens: its results, in the view (list, gallery or map) the user last chose.
 */
class SavedSearchesRouter(
    private val loadResultsPreferenceUseCase: LoadResultsViewPreferenceUseCase,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * The view model tracks type and navigates to route.
     */
    data class SearchResults(val type: ResultsViewType, val route: Route)

    /**
     * sortType defaults to null and is passed unchanged to the route builder. The view model
     * always calls this without one.
     */
    suspend fun toSearchResults(savedSearch: SavedSearchDomain, sortType: SortType? = null): SearchResults {
        /**
         * Only the preference read moves to the IO dispatcher. The route is built back on the
         * caller's dispatcher.
         */
        val type = withContext(dispatchers.io) { loadResultsPreferenceUseCase() }
        return SearchResults(
            type = type,
            route = PropertySearchRoutes.createSearchRoute(
                resultsViewType = type,
                criteria = savedSearch.toCriteria(),
                savedSearchParams = SavedSearchParams(
                    id = savedSearch.id,
                    frequency = Frequency.getFrequencyById(savedSearch.frequency),
                    pushNotifications = savedSearch.pushNotificationsEnabled,
                ),
                sortType = sortType,
            ),
        )
    }

    /**
     * Maps field by field onto the criteria. A missing radius becomes 0.0, letType becomes its
     * alias, mustHave becomes the includes and dontShow the excludes. includeUnavailable takes
     * includeLetAgreed for RENT and includeSSTC for every other type. For example, a BUY search
     * with includeSSTC true and includeLetAgreed false gets true.
     */
    private fun SavedSearchDomain.toCriteria() = PropertySearchCriteria(
        location = SearchableLocation(identifier = locationIdentifier, locationName = locationName),
        transactionType = transactionType,
        filters = PropertySearchFilters(
            radius = radius?.value ?: 0.0,
            minPrice = minPrice,
            maxPrice = maxPrice,
            minBedrooms = minBedrooms,
            maxBedrooms = maxBedrooms,
            minBathrooms = minBathrooms,
            maxBathrooms = maxBathrooms,
            daysSinceAdded = maxDaysSinceAdded,
            includeUnavailable = if (transactionType == TransactionType.RENT) includeLetAgreed else includeSSTC,
            furnishTypes = furnishTypes,
            propertyTypes = propertyTypes,
            letType = letType?.alias,
            propertyIncludes = mustHave,
            propertyExcludes = dontShow,
            tenureTypes = tenureTypes,
        ),
    )
}
