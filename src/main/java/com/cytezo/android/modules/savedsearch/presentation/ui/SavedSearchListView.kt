/*
 * Declares what a presenter calls on a saved-search list screen: render the list or the empty
 * state, toggle loading, navigate, confirm deletes, and report delete or alert-frequency update
 * failures.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.android.modules.user.domain.Frequency
import com.cytezo.routes.Route

interface SavedSearchListView {

    fun showList(savedSearchList: List<SavedSearch>)
    fun showDeleteConfirmationDialog(savedSearchId: Int)
    fun showLoading()
    fun hideLoading()
    /**
     * The default null requestCode lets callers leave out a request code when they start a route.
     */
    fun navigateTo(route: Route, requestCode: Int? = null)
    fun showNoSavedSearchView()
    fun updateSavedSearchList(savedSearchId: Int)
    fun showUserNotLoggedIn()
    fun showDeleteSavedSearchError(savedSearchId: Int)
    fun showUpdateFrequencyApiError()
    fun showUpdateFrequencyError(selectedFrequency: Frequency, savedSearch: SavedSearch)
}
