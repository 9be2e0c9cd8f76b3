/*
 * Declares what a property search results view must do: show loading, the header, title and result
 * items, update the save and sort controls, open dialogs, modals and snackbars, navigate, and
 * report errors. Every call passes finished UI models, strings or callbacks. The interface keeps
 * no state and sets no order in which its methods must be called.
 */
package com.cytezo.android.modules.propertysearch.presentation.views

import com.cytezo.android.modules.propertysearch.presentation.SearchHeaderUiState
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchResultsPresenter
import com.cytezo.android.modules.propertysearch.presentation.ui.models.SortTypeModel
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.NavigationViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.SaveIconUiState
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.propertysearch.domain.entity.PropertyCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.routes.Route

interface PropertySearchResultsView {
    fun toggleLoading(showLoading: Boolean)
    fun setHeader(header: SearchHeaderUiState)
    fun setSearchTitle(pageTitle: String)
    fun hideKeywordsFeedback()
    fun showKeywordsOnboardingModal(transactionType: TransactionType)
    fun showTermsAndConditions(copy: String)
    fun showThanksForFeedback()
    /**
     * Items and the navigation model arrive in one call, so the list and its navigation are always
     * set together.
     */
    fun setSearchResults(items: List<PropertySearchItemUi>, navView: NavigationViewUi)
    fun setSaveIcon(saveIcon: SaveIconUiState)
    fun updateSortLabel(label: String)
    fun showSortOptions(options: List<SortTypeModel>, currentOption: SortTypeModel)
    /**
     * requestCode defaults to null, so callers may leave it out.
     */
    fun navigateTo(route: Route, requestCode: Int? = null)
    /**
     * The view hands a Boolean back through onConfirmClicked, and the caller's lambda decides what
     * it means.
     */
    fun showDeleteSavedSearchDialog(hasAlerts: Boolean, onConfirmClicked: (Boolean) -> Unit)
    fun showMaxResultsMessage()
    fun close()
    fun showUnsaveableSearchError(message: String)
    fun showUnexpectedError()
    /**
     * The criteria parameter is nullable, so implementations must handle a call without criteria.
     */
    fun showHideSignInPrompt(propertyCriteria: PropertyCriteria?)
    /**
     * The two showSnackbar overloads differ only in whether the message is an Int or a String.
     */
    fun showSnackbar(message: Int)
    fun showSnackbar(message: String)
    fun showSnackbarWithCta(message: Int, ctaText: Int, ctaClicked: () -> Unit)
    fun triggerInAppReview()
    fun onCreateList(input: ListActionContract.Input)
    fun showListsModal(config: PropertyListModalConfig)
    fun showSearchCriteriaView(transactionType: TransactionType)
    fun showKeywordCriteriaView(transactionType: TransactionType,
                                mustHaveNewHomes: Boolean,
                                currentKeywords: Set<String>)
    fun navigateToCall(phoneNumber: String)
    fun openUrl(link: String)
    /**
     * This ties the view to the presenter's own nested State type.
     */
    fun setViewState(view: PropertySearchResultsPresenter.State)
}
