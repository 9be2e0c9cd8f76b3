/*
 * Shows the results of one property search. onCreate reads the criteria, saved-search params, view
 * type and sort from the launching intent and builds a presenter from injected factories. It then
 * wires scroll, menu, dialog and result events to that presenter, and implements the view
 * callbacks the presenter uses to fill the list, header, menu and dialogs. setViewState and
 * setSaveIcon store values in the state and saveIcon fields, then call invalidateOptionsMenu so
 * that onPrepareOptionsMenu reads them back. Injection finishes inside super.onCreate, so the
 * factories are ready when onCreate needs them, and presenter.start() is called last.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.R
import com.cytezo.android.databinding.PropertySearchDescriptionHeaderBinding
import com.cytezo.android.databinding.PropertySearchNavigationViewBinding
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler
import com.cytezo.android.modules.propertysearch.data.track.SearchResultsTracker
import com.cytezo.android.modules.propertysearch.domain.entity.PropertyCriteria
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsSignInSource
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.modules.propertysearch.presentation.SearchHeaderUiState
import com.cytezo.android.modules.propertysearch.presentation.presenters.PROPERTY_DETAILS_REQUEST_CODE
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchResultsPresenter
import com.cytezo.android.modules.propertysearch.presentation.presenters.SAVE_SEARCH_REQUEST_CODE
import com.cytezo.android.modules.propertysearch.presentation.presenters.SIGN_IN_REQUEST_CODE
import com.cytezo.android.modules.propertysearch.presentation.ui.adapter.SearchResultsAdapter
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.TermsAndConditionsBottomSheetFragment
import com.cytezo.android.modules.propertysearch.presentation.ui.models.SortTypeModel
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.KeywordFeedbackUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.NavigationViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.SaveIconUiState
import com.cytezo.android.modules.propertysearch.presentation.views.PropertySearchResultsView
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.filter.criteria.CriteriaContract
import com.cytezo.filter.criteria.KeywordsContract
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.routes.startActivityForResult
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The list and gallery results of a search, opened by PropertySearchRoutes with the criteria, the
 * saved search they belong to (if any), the view and the sort. The presenter does the work; this
 * screen draws what it is told and hands the user's taps back.
 */
@AndroidEntryPoint
class PropertySearchResultsActivity : Hilt_PropertySearchResultsActivity(),
    PropertySearchResultsView,
    PropertyListModalFragment.Listener {

    /**
     * Set by the Hilt base class during super.onCreate, so it is safe to read from the line after
     * that call onward.
     */
    @Inject
    lateinit var presenterFactory: PropertySearchResultsPresenter.Factory

    /**
     * Builds the tracker passed to the presenter, keyed by the view type the screen opened with.
     */
    @Inject
    lateinit var trackerFactory: SearchResultsTracker.Factory

    /**
     * A new handler is created on each triggerInAppReview call.
     */
    @Inject
    lateinit var inAppReviewHandlerFactory: InAppReviewHandler.Factory

    /**
     * Source of favourite-status events. onCreate collects them and refreshes the results on each
     * event.
     */
    @Inject
    lateinit var savedEventSub: SavedPropertyEventSubscribable

    /**
     * Assigned in onCreate. Every listener, launcher callback and dialog button reads it, so none
     * of them may run before onCreate.
     */
    private lateinit var presenter: PropertySearchResultsPresenter
    private lateinit var header: PropertySearchDescriptionHeaderBinding
    private lateinit var navigation: PropertySearchNavigationViewBinding
    private lateinit var list: RecyclerView
    private lateinit var noResults: TextView
    private lateinit var progress: ProgressBar
    /**
     * Built with the activity, so it exists before the list is bound. hideKeywordsFeedback
     * rebuilds its items from its currentList.
     */
    private val adapter = SearchResultsAdapter()
    /**
     * Null until the presenter first calls setViewState. While it is null, onPrepareOptionsMenu
     * leaves the menu at its inflated defaults.
     */
    private var state: PropertySearchResultsPresenter.State? = null
    /**
     * Starts as Unsaved, so the save-search item is shown until the presenter reports Saved.
     */
    private var saveIcon: SaveIconUiState = SaveIconUiState.Unsaved

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * is started. The result is ignored; the launcher exists so onCreateList can start the flow.
     */
    private val listAction = registerForActivityResult(ListActionContract()) {}

    /**
     * Only a PropertySearchCriteria result reaches the presenter. Null, for example from a cancel,
     * or any other type is dropped.
     */
    private val criteriaLauncher = registerForActivityResult(CriteriaContract()) { result ->
        (result as? PropertySearchCriteria)?.let { presenter.criteriaChanged(it) }
    }

    /**
     * A null result is ignored. An empty keyword set still reaches the presenter.
     */
    private val keywordsLauncher = registerForActivityResult(KeywordsContract()) { keywords ->
        keywords?.let { presenter.keywordsChanged(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.property_search_results)
        setSupportActionBar(ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        header = PropertySearchDescriptionHeaderBinding.bind(ActivityCompat.requireViewById<View>(this, R.id.search_header))
        navigation = PropertySearchNavigationViewBinding.bind(ActivityCompat.requireViewById<View>(this, R.id.navigation_view))
        list = ActivityCompat.requireViewById<RecyclerView>(this, R.id.recyclerView)
        noResults = ActivityCompat.requireViewById<TextView>(this, R.id.no_results_view)
        progress = ActivityCompat.requireViewById<ProgressBar>(this, R.id.propertySearchResultProgress)

        // requireNotNull throws IllegalArgumentException when the extra is missing, so the screen
        // cannot open without criteria.
        val criteria = requireNotNull(intent.getParcelableExtra<PropertySearchCriteria>(PropertySearchRoutes.SEARCH_CRITERIA_EXTRA))
        // When no saved search was passed, NONE is used, so the presenter always receives a value.
        val savedSearchParams = intent.getParcelableExtra(PropertySearchRoutes.SAVED_SEARCH_PARAMS_EXTRA)
            ?: SavedSearchParams.NONE
        // valueOf needs the exact constant name: "GALLERY_VIEW" gives GALLERY_VIEW, while any
        // other spelling throws IllegalArgumentException. A missing extra falls back to LIST_VIEW.
        val viewType = intent.getStringExtra(PropertySearchRoutes.RESULTS_VIEW_TYPE_EXTRA)
            ?.let { ResultsViewType.valueOf(it) } ?: ResultsViewType.LIST_VIEW
        // Unlike the view type, a missing sort stays null and is handed to the presenter as is.
        val sortType = intent.getStringExtra(PropertySearchRoutes.SORT_TYPE_EXTRA)?.let { SortType.valueOf(it) }

        // The tracker type comes from the initial view type. A later selectViewType call does not
        // rebuild the tracker here.
        presenter = presenterFactory.create(
            view = this,
            criteria = criteria,
            savedSearchParams = savedSearchParams,
            viewType = viewType,
            sortType = sortType,
            tracker = trackerFactory.create(SearchResultsTrackerType.fromViewType(viewType)),
        )

        val layoutManager = LinearLayoutManager(this)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reports the first visible position on every scroll callback.
                presenter.onScrolled(layoutManager.findFirstVisibleItemPosition())
                // With 20 items the threshold is 19, so loadNextPage runs when position 19 is
                // visible. It is called on every callback while the end stays in view. With no
                // items, both sides are -1, so the check passes.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) presenter.loadNextPage()
            }
        })
        header.sort.setOnClickListener { presenter.showSortOptions() }
        // Handled locally; the presenter is not told.
        navigation.firstItemNavButton.setOnClickListener { list.scrollToPosition(0) }
        navigation.mapNavButton.setOnClickListener { presenter.selectViewType(ResultsViewType.MAP_VIEW) }

        // A property saved or unsaved elsewhere (its details page) shows here once the results
        // are read again.
        lifecycleScope.launch {
            // CREATED stays active until onDestroy, so events that arrive while the screen is
            // stopped still trigger a refresh. Collection is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                savedEventSub.favouriteStatusEvents().collect { presenter.refresh() }
            }
        }
        // Runs last, so the views, adapter and listeners are all bound before the presenter pushes
        // anything to the view.
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a screen this one started.
        presenter.onViewVisible()
    }

    override fun onStop() {
        super.onStop()
        // Called after super.onStop, once the screen is no longer visible.
        presenter.flushViews()
    }

    override fun onDestroy() {
        // The presenter is released before super.onDestroy, so the Hilt base clears its holders
        // only after the presenter is gone.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.property_search_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The early return keeps the inflated visibility until the first setViewState call.
        val menuState = state?.menu ?: return super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.search_menu_item)?.isVisible = true
        menu.findItem(R.id.show_map_results_menu_item)?.isVisible = menuState.isShowMapVisible
        menu.findItem(R.id.show_list_results_menu_item)?.isVisible = menuState.isListViewVisible
        menu.findItem(R.id.show_gallery_results_menu_item)?.isVisible = menuState.isGalleryViewVisible
        menu.findItem(R.id.sort_results_menu_item)?.isVisible = true
        // Hidden only for Saved. Every other SaveIconUiState shows the item.
        menu.findItem(R.id.save_search_menu_item)?.isVisible = saveIcon !is SaveIconUiState.Saved
        menu.findItem(R.id.create_alert_menu_item)?.isVisible = menuState.isCreateEmailAlertVisible
        menu.findItem(R.id.edit_alert_menu_item)?.isVisible = menuState.isEditSavedSearchVisible
        // These two items are hidden on every pass, whatever the state.
        menu.findItem(R.id.map_view_menu_item)?.isVisible = false
        menu.findItem(R.id.satellite_view_menu_item)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes this screen rather than opening a parent screen.
            android.R.id.home -> finish()
            R.id.search_menu_item -> presenter.changeSearchCriteria()
            R.id.show_map_results_menu_item -> presenter.selectViewType(ResultsViewType.MAP_VIEW)
            R.id.show_list_results_menu_item -> presenter.selectViewType(ResultsViewType.LIST_VIEW)
            R.id.show_gallery_results_menu_item -> presenter.selectViewType(ResultsViewType.GALLERY_VIEW)
            R.id.sort_results_menu_item -> presenter.showSortOptions()
            // Both items lead to the same presenter call.
            R.id.save_search_menu_item, R.id.create_alert_menu_item -> presenter.saveSearchClicked()
            R.id.edit_alert_menu_item -> presenter.editSavedSearchClicked()
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for handled items. Unknown items already returned the superclass result.
        return true
    }

    @Deprecated("Results of the screens this one starts with a request code")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these three codes are handled. Any other code gets nothing beyond the super call.
        when (requestCode) {
            // Ignored unless the result is OK and carries the params extra.
            SAVE_SEARCH_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                data?.getParcelableExtra<SavedSearchParams>(SavedSearchAlertActivity.SAVED_SEARCH_PARAMS_EXTRA)
                    ?.let { presenter.savedSearchChanged(it) }
            }
            // Re-reads the results after a successful sign-in started with this code.
            SIGN_IN_REQUEST_CODE -> if (resultCode == RESULT_OK) presenter.refresh()
            // Listed so this code is matched, but no action is taken.
            PROPERTY_DETAILS_REQUEST_CODE -> Unit
        }
    }

    override fun toggleLoading(showLoading: Boolean) {
        progress.isVisible = showLoading
    }

    override fun setHeader(header: SearchHeaderUiState) {
        this.header.resultsCount.text = header.resultsCount
        this.header.sort.text = header.sortLabel
        supportActionBar?.subtitle = header.description
    }

    override fun setSearchTitle(pageTitle: String) {
        title = pageTitle
    }

    override fun hideKeywordsFeedback() {
        // Drops every KeywordFeedbackUi item and keeps the rest in order. submitList then diffs
        // the shorter list against the current one.
        adapter.submitList(adapter.currentList.filterNot { it is KeywordFeedbackUi })
    }

    override fun showKeywordsOnboardingModal(transactionType: TransactionType) {
        // The positive button reopens the keyword editor with fromModal set to true. The negative
        // button only closes the dialog.
        AlertDialog.Builder(this)
            .setMessage(R.string.search_results_keywords_onboarding)
            .setPositiveButton(R.string.search_results_edit_keywords) { _, _ -> presenter.editKeywords(fromModal = true) }
            .setNegativeButton(R.string.ok, null)
            .show()
    }

    override fun showTermsAndConditions(copy: String) {
        // The fragment is shown under its TAG in the activity's fragment manager.
        TermsAndConditionsBottomSheetFragment.newInstance(copy)
            .show(supportFragmentManager, TermsAndConditionsBottomSheetFragment.TAG)
    }

    override fun showThanksForFeedback() {
        showSnackbar(R.string.search_results_thanks_for_feedback)
    }

    override fun setSearchResults(items: List<PropertySearchItemUi>, navView: NavigationViewUi) {
        adapter.submitList(items)
        // The empty-results message is shown exactly when the list has no items.
        noResults.isVisible = items.isEmpty()
        navigation.firstItemNavButton.isVisible = navView.isFirstItemVisible
        navigation.mapNavButton.isVisible = navView.isMapVisible
        // The divider appears only when both buttons show. The whole bar hides when neither does.
        navigation.navViewDivider.isVisible = navView.isFirstItemVisible && navView.isMapVisible
        navigation.root.isVisible = navView.isFirstItemVisible || navView.isMapVisible
    }

    override fun setSaveIcon(saveIcon: SaveIconUiState) {
        this.saveIcon = saveIcon
        // Invalidating the menu makes onPrepareOptionsMenu run again with the new icon state.
        invalidateOptionsMenu()
    }

    override fun updateSortLabel(label: String) {
        header.sort.text = label
    }

    /**
     * The checked row is the index of currentOption. If currentOption is not in options, indexOf
     * returns -1 and no row is checked.
     */
    override fun showSortOptions(options: List<SortTypeModel>, currentOption: SortTypeModel) {
        AlertDialog.Builder(this)
            .setSingleChoiceItems(options.map { it.label }.toTypedArray(), options.indexOf(currentOption)) { dialog, which ->
                presenter.selectSort(options[which])
                // The dialog closes as soon as a sort is chosen; the presenter has already been
                // told.
                dialog.dismiss()
            }
            .show()
    }

    override fun navigateTo(route: Route, requestCode: Int?) {
        // With a null code the route is started plainly. Otherwise its result returns through
        // onActivityResult.
        if (requestCode == null) startActivity(route) else startActivityForResult(route, requestCode)
    }

    override fun showDeleteSavedSearchDialog(hasAlerts: Boolean, onConfirmClicked: (Boolean) -> Unit) {
        // The checkbox state is read only when Delete is pressed. Cancel never calls
        // onConfirmClicked.
        val dontAskAgain = CheckBox(this).apply { setText(R.string.search_results_dont_ask_again) }
        AlertDialog.Builder(this)
            .setTitle(R.string.search_results_delete_search_title)
            .apply { if (hasAlerts) setMessage(R.string.search_results_delete_search_with_alerts) }
            .setView(dontAskAgain)
            .setPositiveButton(R.string.delete) { _, _ -> onConfirmClicked(dontAskAgain.isChecked) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun showMaxResultsMessage() {
        showSnackbar(R.string.search_results_max_results)
    }

    override fun close() {
        finish()
    }

    override fun showUnsaveableSearchError(message: String) {
        showSnackbar(message)
    }

    override fun showUnexpectedError() {
        showSnackbar(R.string.something_went_wrong_please_try_again)
    }

    override fun showHideSignInPrompt(propertyCriteria: PropertyCriteria?) {
        // The sign-in flow is tagged with HideAttempt as its source.
        AlertDialog.Builder(this)
            .setMessage(R.string.search_results_hide_sign_in)
            .setPositiveButton(R.string.search_results_sign_in) { _, _ ->
                presenter.openSignIn(SearchResultsSignInSource.HideAttempt)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun showSnackbar(message: Int) {
        // Every snackbar is anchored to the results list and shown with LENGTH_LONG.
        Snackbar.make(list, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(list, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showSnackbarWithCta(message: Int, ctaText: Int, ctaClicked: () -> Unit) {
        // Tapping the action runs ctaClicked; the snackbar then closes.
        Snackbar.make(list, message, Snackbar.LENGTH_LONG).setAction(ctaText) { ctaClicked() }.show()
    }

    override fun triggerInAppReview() {
        // A new handler is built from this activity on each call.
        inAppReviewHandlerFactory.create(this).triggerInAppReview()
    }

    override fun onCreateList(input: ListActionContract.Input) {
        listAction.launch(input)
    }

    override fun showListsModal(config: PropertyListModalConfig) {
        PropertyListModalFragment.newInstance(config).show(supportFragmentManager, PropertyListModalFragment.TAG)
    }

    override fun showSearchCriteriaView(transactionType: TransactionType) {
        // The criteria screen's config is derived from the transaction type, and its result
        // returns through criteriaLauncher.
        criteriaLauncher.launch(CriteriaContract.Input(CriteriaConfig.fromTransactionType(transactionType)))
    }

    override fun showKeywordCriteriaView(
        transactionType: TransactionType,
        mustHaveNewHomes: Boolean,
        currentKeywords: Set<String>,
    ) {
        // Passes the current keywords and the new-homes flag, so the editor opens with what is
        // already applied.
        keywordsLauncher.launch(
            KeywordsContract.Input(CriteriaConfig.fromTransactionType(transactionType), mustHaveNewHomes, currentKeywords),
        )
    }

    override fun navigateToCall(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    override fun openUrl(link: String) {
        // Starts whatever activity handles the link. If none exists, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun setViewState(view: PropertySearchResultsPresenter.State) {
        // Stored so that onPrepareOptionsMenu can read the menu flags after the invalidate below.
        // The adapter's view type is updated first.
        state = view
        adapter.viewType = view.viewType
        invalidateOptionsMenu()
    }
}
