/*
 * Declares what a search results screen must support for whatever drives it: showing and hiding
 * loading, showing results and a description with the total count, setting menu and sort options,
 * switching view type, navigating, and a set of confirmation and error messages. The interface
 * sets no order in which these calls must come.
 */
package com.cytezo.android.modules.propertysearch.presentation.views

import com.cytezo.android.arch.cleanarchitecture.data.error.ApiError
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchResults
import com.cytezo.android.modules.propertysearch.presentation.ui.models.SortTypeModel
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.routes.Route

interface MapSearchResultsView {

    fun showMaxResultsMessage()

    fun showSearchCriteriaView(savedSearchId: String)

    fun showSavedSearchView(
        searchCriteria: PropertySearchCriteria
    )

    fun setSearchDescription(
        searchCriteria: PropertySearchCriteria,
        totalAvailable: Int
    )

    fun setMenuOptions(searchMenuOptions: MenuOptions)

    /**
     * Takes the search criteria and saved-search parameters along with the target type, so an
     * implementation can build the new view from the arguments alone.
     */
    fun switchViewType(
        resultsViewType: ResultsViewType,
        searchCriteria: PropertySearchCriteria,
        savedSearchParams: SavedSearchParams
    )

    fun showLoading()

    fun hideLoading()

    fun showEditSavedSearchView(
        searchCriteria: PropertySearchCriteria,
        savedSearchParams: SavedSearchParams
    )

    /**
     * Callers that need no result back can leave out requestCode, which defaults to null.
     */
    fun navigateTo(navigationType: Route, requestCode: Int? = null)

    /**
     * Holds one visibility flag per menu entry so that setMenuOptions sets them all at once; as a
     * data class, two instances with the same flags are equal.
     */
    data class MenuOptions(
        val isEditSavedSearchVisible: Boolean,
        val isCreateSavedSearchVisible: Boolean,
        val isCreateEmailAlertVisible: Boolean,
        val isListViewVisible: Boolean,
        val isGalleryViewVisible: Boolean
    )

    fun showSortOptions(
        sortOptions: List<SortTypeModel>,
        selectedSortType: SortTypeModel
    )

    fun showResults(results: PropertySearchResults)

    /**
     * Connectivity, API and unexpected failures each have their own method, so an implementation
     * can show each kind in its own way.
     */
    fun showConnectivityError(exception: Throwable)

    fun showApiError(apiError: ApiError)

    fun showDeletedSavedSearchMessage()

    fun showUpdatedSavedSearchMessage()

    fun showSearchAlreadySavedMessage()

    fun showCreatedSavedSearchMessage()

    fun showUnsaveableSearchError(description: UnsaveableSearchCause)

    fun showDiscrepancyMessage()

    fun setLoadMoreVisibility(visible: Boolean)

    fun showUnexpectedError(throwable: Throwable)

    fun showSignIn()

    /**
     * This is the reason passed to showUnsaveableSearchError. MULTIPLE_CAUSES stands for several
     * reasons at once, so the causes are not listed one by one.
     */
    enum class UnsaveableSearchCause {
        PROPERTY_TYPES,
        FURNISH_TYPES,
        MULTIPLE_CAUSES
    }
}
