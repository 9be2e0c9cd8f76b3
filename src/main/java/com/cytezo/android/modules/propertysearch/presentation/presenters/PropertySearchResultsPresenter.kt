/*
 * Runs the list and gallery results screen against the shared SearchResultsFacade. start(),
 * refresh(), selectSort() and criteriaChanged() run search(), and loadNextPage() appends pages;
 * show() takes the presenter's own criteria and savedSearchParams from each successful answer.
 * render() rebuilds every row from the facade's current results, so saves and hides made through
 * the facade appear on the next render, and updateViewState() turns the saved state and view type
 * into the menu. Row callbacks come from actions(). Most of them send tracking through background
 * and then navigate or call the facade. destroy() sets view to null, so every view call goes
 * through ?.
 */
package com.cytezo.android.modules.propertysearch.presentation.presenters

import com.cytezo.android.R
import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.hideproperty.domain.usecase.SendHideFeedbackUseCase
import com.cytezo.android.modules.mis.domain.usecase.LogAdvertInteractionUseCase
import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.domain.usecase.LogSoldByMeEventUseCase
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCarouselDirection
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.propertysearch.data.track.SearchResultsTracker
import com.cytezo.android.modules.propertysearch.domain.entity.PropertyCriteria
import com.cytezo.android.modules.propertysearch.domain.entity.modern.CarouselAdsTracking
import com.cytezo.android.modules.propertysearch.domain.entity.modern.PropertyResult
import com.cytezo.android.modules.propertysearch.domain.entity.modern.SearchResults
import com.cytezo.android.modules.propertysearch.domain.entity.modern.ShowcaseMeTracking
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsSignInSource
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchResultsFacade
import com.cytezo.android.modules.propertysearch.presentation.KeywordFeedbackManager
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultHeaderMapper
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultMapperUi
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultsActions
import com.cytezo.android.modules.propertysearch.presentation.ui.models.SortTypeModel
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.KeywordFeedbackUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.MenuOptionsStateUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.NavigationViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertySearchItemUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.SaveIconUiState
import com.cytezo.android.modules.propertysearch.presentation.views.PropertySearchResultsView
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.modules.savedsearch.SavedSearchRoute
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.mis.entity.PropertySummaryView
import com.cytezo.domain.mis.usecase.PropertySummaryViewUseCase
import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.domain.propertysearch.ProductType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase
import com.cytezo.domain.propertysearch.keywordsPresent
import com.cytezo.domain.propertysearch.locationIsPoint
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase
import com.cytezo.domain.search.PropertySummary
import com.cytezo.domain.search.preference.SaveResultsPreferenceUseCase
import com.cytezo.domain.track.PropertyInfo
import com.cytezo.filter.keyword.domain.KeywordOnboardingUseCase
import com.cytezo.routes.Route
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers

/** Results past this row show the button back to the first one. */
private const val FIRST_ITEM_BUTTON_THRESHOLD = 10

/**
 * The fixed id of the keyword feedback row. render adds at most one such row, at the top.
 */
private const val KEYWORD_FEEDBACK_ID = "KEYWORD_FEEDBACK"

/** Searches cover the United Kingdom only. */
private const val COUNTRY_CODE = "GB"

/** Asked when the user leaves for a property and comes back, so its saved state is read again. */
const val PROPERTY_DETAILS_REQUEST_CODE = 501

/** Asked when the user signs in to save or hide, so the results are read again as that user. */
const val SIGN_IN_REQUEST_CODE = 1001

/** Asked when the user saves the search, so the screen shows the saved search. */
const val SAVE_SEARCH_REQUEST_CODE = 1

/**
 * Drives the list and gallery results of a search: it asks the facade for the first page, and for
 * each further page as the list nears its end, and shows them with the header and the menu of the
 * search (show on map, save or unsave the search, list or gallery). The rows' taps come back
 * through SearchResultsActions: open, save, hide, call, e-mail, and the adverts and sold-by-me
 * card among the results.
 */
class PropertySearchResultsPresenter(
    private val sendHideFeedback: SendHideFeedbackUseCase,
    private val saveResultsPreference: SaveResultsPreferenceUseCase,
    private val sortUseCase: SortOptionUseCase,
    private val propertySummaryViewUseCase: PropertySummaryViewUseCase,
    private val logSoldByMeEvent: LogSoldByMeEventUseCase,
    private val authContext: AuthContext,
    dispatchers: CoroutineDispatchers,
    private val logPropertyPhoneCall: LogPropertyPhoneCallUseCase,
    private val searchResults: SearchResultsFacade,
    private val deviceInfo: DeviceInfo,
    private val logAdvertUseCase: LogAdvertInteractionUseCase,
    mapperFactory: SearchResultMapperUi.Factory,
    private val deleteSavedSearch: DeleteSavedSearchUseCase,
    private val getSavedSearchPref: GetSavedSearchPrefUseCase,
    private val setSavedSearchPref: SetSavedSearchPrefUseCase,
    private val headerMapper: SearchResultHeaderMapper,
    private val stringResolver: StringResolver,
    private val listsMapperUi: PropertyListMapperUi,
    private val remoteConfig: RemoteConfigUseCase,
    private val keywordOnboarding: KeywordOnboardingUseCase,
    private val keywordFeedbackManager: KeywordFeedbackManager,
    private var view: PropertySearchResultsView?,
    private var criteria: PropertySearchCriteria,
    private var savedSearchParams: SavedSearchParams,
    private var viewType: ResultsViewType,
    private var sortType: SortType?,
    private val tracker: SearchResultsTracker,
) : Presenter(dispatchers) {

    // Everything the screen's menu and layout need. updateViewState() builds a new one each time.
    data class State(
        val menu: MenuOptionsStateUi,
        val viewType: ResultsViewType,
    )

    // Built while the presenter is being constructed, from actions(), so each row's callbacks lead
    // back to this presenter's private handlers.
    private val mapper: SearchResultMapperUi = mapperFactory.create(actions())
    // Changed only in onScrolled. render reads it for the navigation bar.
    private var firstItemButtonVisible = false

    // Worked out again from the current criteria on each read. No isNewHome is passed, so BUY
    // gives BUYING, RENT gives LETTINGS and UNKNOWN gives GENERAL.
    private val channel: ScreenChannel get() = criteria.transactionType.toAnalyticsChannel()

    // Runs before any search. The tracker learns the view type first, and the menu is set from the
    // constructor's arguments.
    init {
        tracker.changeViewType(SearchResultsTrackerType.fromViewType(viewType))
        updateViewState()
    }

    fun onViewVisible() {
        background { tracker.registerView(criteria) }
    }

    fun start() = interact {
        // An empty title when the location has no name.
        view?.setSearchTitle(criteria.location.name.orEmpty())
        // The onboarding check comes after search(), so it reads the criteria the server returned.
        search()
        // The modal is shown only for criteria with keywords, and only when the onboarding use
        // case says it is still due.
        if (criteria.keywordsPresent && io { keywordOnboarding.shouldDisplayKeywordsOnboarding() }) {
            view?.showKeywordsOnboardingModal(criteria.transactionType)
        }
    }

    /** A new search from the first page, with the sort chosen or else the one stored for it. */
    private suspend fun search() {
        // Loading stays on until show() turns it off. onCoroutineError also turns it off if a call
        // throws.
        view?.toggleLoading(true)
        // The stored preference is read whenever no sort has been chosen. sortType is set only by
        // the constructor or selectSort, and criteriaChanged clears it.
        val sort = sortType ?: io {
            sortUseCase.getSortPreference(criteria.keywordsPresent, criteria.locationIsPoint, criteria.transactionType)
        }
        // The label is set before the request, so it shows even if the search fails.
        view?.updateSortLabel(headerMapper.sortLabel(sort))
        // A non-null sort makes show() set the header and track the results. Next pages pass null
        // instead.
        show(io { searchResults.search(criteria, sort) }, sort)
        // Sold-by-me is asked for only when the search gave rows. After a failed search current is
        // null, so it is skipped.
        if (searchResults.current?.results?.isNotEmpty() == true) {
            loadSoldByMe()
        }
    }

    fun loadNextPage() = interact {
        // A null answer means nothing was fetched. Only MaxResultsReached tells the user; a
        // request waiting or a complete list stays silent.
        val answer = io { searchResults.nextPage() } ?: run {
            if (searchResults.current?.status == SearchResults.Status.MaxResultsReached) view?.showMaxResultsMessage()
            return@interact
        }
        // A null sort leaves the header and results-displayed tracking to the first page.
        show(answer, null)
    }

    private suspend fun show(answer: com.cytezo.domain.result.Answer<SearchResults, Throwable>, sort: SortType?) {
        // Loading is turned off for both success and error.
        view?.toggleLoading(false)
        when (answer) {
            is Success -> {
                val results = answer.value
                // The presenter follows the server's criteria and saved-search params, so later
                // tracking, routes, the menu and the save icon use them.
                criteria = results.criteria
                savedSearchParams = results.savedSearchParams
                if (sort != null) {
                    view?.setHeader(headerMapper.toHeader(results.criteria, results.resultsCount, sort))
                    background { tracker.resultsDisplayed(criteria, results.resultsCount) }
                }
                // The rows and save icon come first, then the menu from the new savedSearchParams.
                render()
                updateViewState()
            }
            is Error -> view?.showUnexpectedError()
        }
    }

    /** Shows the results held by the facade as they now stand. */
    private fun render() {
        // Before any successful search, or after a failed one, the view is left as it was.
        val results = searchResults.current ?: return
        val rows = mutableListOf<PropertySearchItemUi>()
        // The feedback row goes above the results, only for keyword sets not yet answered and only
        // when there are results.
        if (keywordFeedbackManager.shouldAskFor(criteria) && results.results.isNotEmpty()) {
            rows.add(KeywordFeedbackUi(KEYWORD_FEEDBACK_ID) { keywordFeedbackGiven(it) })
        }
        // All held rows are mapped every time, not only the newest page.
        rows.addAll(mapper.map(results.results))
        view?.setSearchResults(
            rows,
            NavigationViewUi(isFirstItemVisible = firstItemButtonVisible, isMapVisible = deviceInfo.isGoogleMapsAvailable()),
        )
        // The icon is worked out again on every render, so deleting or saving a search updates it.
        view?.setSaveIcon(saveIcon(results))
    }

    // The order matters: a saved search shows Saved even if the server reports it not saveable.
    private fun saveIcon(results: SearchResults): SaveIconUiState = when {
        savedSearchParams.isSaved -> SaveIconUiState.Saved
        // An unsaveable search shows its first cause, or a default string when the server gives
        // none.
        results.searchSaveableInfo.isSearchSaveable -> SaveIconUiState.Unsaved
        else -> SaveIconUiState.Unsaveable(
            results.searchSaveableInfo.causes.firstOrNull()
                ?: stringResolver.resolve(R.string.search_results_search_not_saveable),
        )
    }

    private suspend fun loadSoldByMe() {
        // A null answer means no card. The viewed event is tracked at index 0 only when info came
        // back.
        io { searchResults.soldByMe(criteria) } ?: return
        background { tracker.onSoldByMeViewed(criteria, 0) }
    }

    fun onScrolled(firstVisiblePosition: Int) {
        // Strictly greater than the threshold: first visible position 11 shows the button, 10
        // hides it.
        val visible = firstVisiblePosition > FIRST_ITEM_BUTTON_THRESHOLD
        // render runs only when the button's visibility flips, not on every scroll.
        if (visible != firstItemButtonVisible) {
            firstItemButtonVisible = visible
            render()
        }
    }

    fun showSortOptions() = interact {
        // The same lookup as search(): the chosen sort, or else the stored preference for these
        // criteria.
        val current = sortType ?: io {
            sortUseCase.getSortPreference(criteria.keywordsPresent, criteria.locationIsPoint, criteria.transactionType)
        }
        view?.showSortOptions(headerMapper.sortOptions(criteria), SortTypeModel(current, headerMapper.sortLabel(current)))
    }

    fun selectSort(model: SortTypeModel) = interact {
        // Kept, so later searches and the map route use the chosen sort.
        sortType = model.sortType
        // Tracking and saving the preference run in the background; search() does not wait for
        // them.
        background {
            tracker.sortApplied(criteria, model.analyticsValue)
            sortUseCase.saveSortTypePreference(model.sortType, criteria.keywordsPresent, criteria.locationIsPoint)
        }
        // The chosen sort restarts the results from the first page.
        search()
    }

    fun selectViewType(newViewType: ResultsViewType) {
        background {
            tracker.navigateToResultsView(criteria, SearchResultsTrackerType.fromViewType(newViewType))
            saveResultsPreference.invoke(newViewType)
        }
        // The map view is another screen. This one routes there with the current params and sort,
        // then closes.
        if (newViewType == ResultsViewType.MAP_VIEW) {
            view?.navigateTo(PropertySearchRoutes.createSearchRoute(newViewType, criteria, savedSearchParams, sortType))
            view?.close()
        } else {
            // List and gallery change only the layout and the menu; the rows are not fetched
            // again.
            viewType = newViewType
            tracker.changeViewType(SearchResultsTrackerType.fromViewType(newViewType))
            updateViewState()
        }
    }

    private fun updateViewState() {
        // Edit is offered only for a saved search, and create and e-mail alert only for an unsaved
        // one. The option for the view type already shown is hidden.
        val isSaved = savedSearchParams.isSaved
        view?.setViewState(
            State(
                menu = MenuOptionsStateUi(
                    isShowMapVisible = deviceInfo.isGoogleMapsAvailable(),
                    isEditSavedSearchVisible = isSaved,
                    isCreateSavedSearchVisible = !isSaved,
                    isCreateEmailAlertVisible = !isSaved,
                    isListViewVisible = viewType != ResultsViewType.LIST_VIEW,
                    isGalleryViewVisible = viewType != ResultsViewType.GALLERY_VIEW,
                ),
                viewType = viewType,
            ),
        )
    }

    fun changeSearchCriteria() {
        background { tracker.navigateToFilters(criteria) }
        view?.showSearchCriteriaView(criteria.transactionType)
    }

    fun editKeywords(fromModal: Boolean) {
        background { tracker.navigateToKeywords(criteria, fromModal) }
        // The remote flag chooses which keyword list the keywords screen opens with.
        val aiKeywords = remoteConfig.getConfig(RemoteConfig.AiKeywords::class.java).enabled
        view?.showKeywordCriteriaView(
            criteria.transactionType,
            PropertyCharacteristic.NEW_HOME in criteria.filters.propertyIncludes,
            criteria.filters.keywords(aiKeywords),
        )
    }

    /** The new criteria of the same screen, after the filters or keywords were changed. */
    fun criteriaChanged(newCriteria: PropertySearchCriteria) = interact {
        // The new criteria replace the server's, and the search restarts from the first page.
        criteria = newCriteria
        // Changed criteria are treated as not saved, so the save icon and menu show an unsaved
        // search.
        savedSearchParams = SavedSearchParams.NONE
        // Cleared so that search() reads the stored sort for the new criteria.
        sortType = null
        search()
    }

    /** The keywords as edited on the keywords page: AI keywords as tags when that is on. */
    fun keywordsChanged(keywords: Set<String>) {
        val filters = criteria.filters
        val aiKeywords = remoteConfig.getConfig(RemoteConfig.AiKeywords::class.java).enabled
        criteriaChanged(
            criteria.copy(
                filters = if (aiKeywords) {
                    // With AI keywords on, the edited strings replace the tags and the standard
                    // keywords stay as they were.
                    filters.copy(tags = keywords)
                } else {
                    // Otherwise each string becomes a Keyword.Standard, in the order given; for
                    // example {"garden", "garage"} gives Standard("garden") then
                    // Standard("garage").
                    filters.copy(keywords = keywords.mapTo(linkedSetOf<Keyword>()) { Keyword.Standard(it) })
                },
            ),
        )
    }

    private fun keywordFeedbackGiven(isPositive: Boolean) {
        // Records this keyword set, so shouldAskFor is false for it from now on.
        keywordFeedbackManager.answered(criteria)
        background { tracker.keywordFeedbackGiven(criteria, isPositive) }
        view?.hideKeywordsFeedback()
        view?.showThanksForFeedback()
        // The new render leaves out the feedback row.
        render()
    }

    /** The save-search icon: saves an unsaved search, or asks before deleting a saved one. */
    fun saveSearchClicked() = interact {
        // Nothing happens until results are held.
        val results = searchResults.current ?: return@interact
        // Read before the branch, although only the save-search tracking uses it.
        val signedIn = io { authContext.isUserAuthenticated() }
        when {
            // Saved searches go to deletion, which may first ask for confirmation.
            savedSearchParams.isSaved -> deleteSavedSearchClicked()
            !results.searchSaveableInfo.isSearchSaveable -> view?.showUnsaveableSearchError(
                results.searchSaveableInfo.causes.firstOrNull()
                    ?: stringResolver.resolve(R.string.search_results_search_not_saveable),
            )
            else -> {
                // Tracks whether the user was signed in when leaving for the save-search screen.
                background { tracker.navigateToSaveSearch(criteria, signedIn) }
                // SAVE_SEARCH_REQUEST_CODE marks the result of the save-search screen.
                view?.navigateTo(
                    SavedSearchRoute.createSavedSearchAlertRoute(SavedSearchAlertType.SaveSearch(criteria)),
                    SAVE_SEARCH_REQUEST_CODE,
                )
            }
        }
    }

    fun editSavedSearchClicked() {
        // The edit route is built from the held saved-search params and the remote e-mail alerts
        // flag.
        view?.navigateTo(
            SavedSearchRoute.createSavedSearchAlertRoute(
                SavedSearchAlertType.EditAlert(
                    savedSearchId = savedSearchParams.id,
                    frequency = savedSearchParams.frequency,
                    pushNotificationEnabled = savedSearchParams.pushNotifications,
                    transactionType = criteria.transactionType,
                    emailAlertsAvailable = remoteConfig.getConfig(RemoteConfig.EmailAlertsWithNewFilters::class.java).enabled,
                ),
            ),
            SAVE_SEARCH_REQUEST_CODE,
        )
    }

    private suspend fun deleteSavedSearchClicked() {
        // If the stored "don't ask again" choice can't be read, it counts as false and the dialog
        // shows.
        val skipConfirmation = io { getSavedSearchPref.invoke() }.getOrDefault(false)
        if (skipConfirmation) {
            deleteSavedSearch(fromModal = false)
        } else {
            // The dialog calls back outside this coroutine, so the deletion starts a new interact.
            view?.showDeleteSavedSearchDialog(savedSearchParams.hasAlerts) { dontAskAgain ->
                interact {
                    // The choice is stored before deleting, so the next delete skips the dialog.
                    if (dontAskAgain) io { setSavedSearchPref.invoke(true) }
                    deleteSavedSearch(fromModal = true)
                }
            }
        }
    }

    private suspend fun deleteSavedSearch(fromModal: Boolean) {
        // Deletes the search by the held params' id.
        val result = io { deleteSavedSearch.invoke(savedSearchParams.id) }
        if (result.isSuccess) {
            // Only a successful delete clears the params. render then updates the save icon and
            // updateViewState the menu.
            savedSearchParams = SavedSearchParams.NONE
            background { tracker.searchUnsaved(criteria, fromModal) }
            view?.showSnackbar(R.string.search_results_search_deleted)
            render()
            updateViewState()
        } else {
            // On failure the params are kept, so the search still shows as saved.
            view?.showUnexpectedError()
        }
    }

    /** The search as saved (or changed) on the saved-search screen. */
    fun savedSearchChanged(params: SavedSearchParams) {
        // The returned params replace the held ones without a new search.
        savedSearchParams = params
        // A drawn area from the saved search becomes the criteria's location.
        params.drawnAreaLocation?.let { criteria = criteria.copy(location = it) }
        render()
        updateViewState()
        // The review prompt comes after the icon and menu are updated.
        view?.triggerInAppReview()
    }

    /** Back from signing in or from a property: the results are read again for that user. */
    fun refresh() = interact { search() }

    // An index in the facade's rows, counting featured properties and adverts but not the feedback
    // row above them. It is -1 when nothing is held or the id is not there.
    private fun positionOf(id: Long): Int =
        searchResults.current?.results?.indexOfFirst { it is PropertyResult && it.summary.identifier == id } ?: -1

    private fun propertyClicked(summary: PropertySummary, info: PropertyInfo) {
        // The position is taken before leaving for the property.
        background { tracker.navigateToPropertyDetails(criteria, info, positionOf(summary.identifier)) }
        // PROPERTY_DETAILS_REQUEST_CODE marks the return from the details screen.
        view?.navigateTo(createPropertyDetailsRoute(summary.identifier), PROPERTY_DETAILS_REQUEST_CODE)
    }

    private fun propertyViewed(summary: PropertySummary) {
        background {
            // Each row seen is logged in the background with the fixed GB country code; flushViews
            // sends the logged views.
            propertySummaryViewUseCase.propertySummaryViewed(
                PropertySummaryView(
                    identifier = summary.identifier,
                    branchIdentifier = summary.branch.identifier,
                    transactionType = summary.transactionType.value,
                    isPremium = summary.isPremiumDisplay,
                    countryCode = COUNTRY_CODE,
                    isFCLCustomer = summary.isFeaturedCustomer,
                    hasBrandPlus = summary.branch.hasBrandPlus,
                ),
            )
        }
    }

    /** Sends the summary views counted so far; the screen calls it when it stops. */
    fun flushViews() {
        propertySummaryViewUseCase.sendPropertySummaryViews()
    }

    private fun saveClicked(id: Long, info: PropertyInfo) = interact {
        // Checked first, so tracking can record the sign-in state.
        val signedIn = io { authContext.isUserAuthenticated() }
        // The attempt is tracked whether or not the user is signed in.
        background { tracker.savePropertyAttempt(criteria, info, positionOf(id), signedIn) }
        if (!signedIn) {
            // Signed-out users go to sign-in and nothing is saved.
            openSignIn(SearchResultsSignInSource.SaveAttempt)
            return@interact
        }
        val screenName = tracker.screenName
        // The row's isSaved decides the action, as it stood at the last render.
        if (info.isSaved) {
            // A success that is a SavedPropertiesListsInfo opens the lists modal, not as newly
            // saved. Any other success shows the unsaved snackbar.
            when (val answer = io { searchResults.unsave(id, screenName, channel) }) {
                is Success -> when (val result = answer.value) {
                    is SavedPropertiesListsInfo -> showListsModal(id, result, wasFavourited = false)
                    else -> view?.showSnackbar(R.string.search_results_property_unsaved)
                }
                is Error -> view?.showUnexpectedError()
            }
        } else {
            when (val answer = io { searchResults.save(id, screenName, channel) }) {
                is Success -> {
                    val lists = answer.value
                    // Without list info a plain snackbar shows. With it, the snackbar's action
                    // opens the lists modal as newly saved.
                    if (lists == null) {
                        view?.showSnackbar(R.string.search_results_property_saved)
                    } else {
                        view?.showSnackbarWithCta(R.string.search_results_property_saved, R.string.save_action_add_to_list) {
                            showListsModal(id, lists, wasFavourited = true)
                        }
                    }
                }
                is Error -> view?.showUnexpectedError()
            }
        }
        // render runs after every outcome, and after a success it shows the row the facade
        // changed.
        render()
    }

    private fun showListsModal(id: Long, lists: SavedPropertiesListsInfo, wasFavourited: Boolean) {
        // The modal gets the tracker's screen name, the analytics channel and the mapped lists.
        view?.showListsModal(
            PropertyListModalConfig(
                screenName = tracker.screenName,
                channel = channel,
                propertyId = id,
                propertyWasFavourited = wasFavourited,
                maxListsReached = lists.maxListsReached,
                lists = listsMapperUi.toPropertyListsUi(lists.lists),
            ),
        )
    }

    private fun visibilityClicked(id: Long, info: PropertyInfo) = interact {
        // Taken before the sign-in check, so both paths track the same position.
        val position = positionOf(id)
        if (!io { authContext.isUserAuthenticated() }) {
            background { tracker.propertyHideAttempt(criteria, info, position) }
            // Signed-out users see the prompt with the legacy property info, and nothing is
            // hidden.
            view?.showHideSignInPrompt(PropertyCriteria(info.toLegacyInfo(), position))
            return@interact
        }
        // Flips the row's current hidden state.
        val hide = !info.isHidden
        val result = io { searchResults.setHidden(id, hide) }
        if (result.isSuccess) {
            background {
                if (hide) tracker.propertyHidden(criteria, info, position) else tracker.showProperty(criteria, info, position)
            }
            // Only unhiding shows a snackbar.
            if (!hide) view?.showSnackbar(R.string.search_results_property_unhidden)
            // The facade has already changed the row's isHidden, so the new render shows it.
            render()
        } else {
            view?.showUnexpectedError()
        }
    }

    /** The hide prompt's sign-in button. */
    fun openSignIn(source: SearchResultsSignInSource) {
        background { tracker.navigateToSignIn(criteria, source) }
        // SIGN_IN_REQUEST_CODE marks the return from sign-in.
        view?.navigateTo(SignInActivity.route(), SIGN_IN_REQUEST_CODE)
    }

    private fun hideFeedbackClicked(id: Long, info: PropertyInfo, feedback: String) {
        background {
            tracker.hidePropertyFeedback(criteria, info, positionOf(id), feedback)
            // The feedback is sent in the background; the thanks shows without waiting for it.
            sendHideFeedback.execute(SendHideFeedbackUseCase.Params(id, info.branchId, feedback))
        }
        view?.showThanksForFeedback()
    }

    private fun callClicked(summary: PropertySummary, info: PropertyInfo) {
        // A branch without a telephone number does nothing and nothing is tracked.
        val phoneNumber = summary.branch.contactTelephoneNumber ?: return
        background {
            tracker.clickedToCall(criteria, info, positionOf(summary.identifier))
            logPropertyPhoneCall.invoke(summary)
        }
        // The call screen opens straight away, without waiting for the tracking and call log.
        view?.navigateToCall(phoneNumber)
    }

    private fun emailClicked(id: Long, enquiryInfo: PropertyEnquiryInfo, info: PropertyInfo) {
        background { tracker.navigateToContactEmail(criteria, info, positionOf(id)) }
        view?.navigateTo(EnquiryRoutes.createPropertyEnquiryRoute(enquiryInfo))
    }

    private fun imageSwiped(id: Long, imageIndex: Int, info: PropertyInfo, direction: SwipeDirection) {
        // Swipes are tracked only; nothing on screen changes.
        background { tracker.swipeImageCarousel(criteria, info, positionOf(id), direction, imageIndex) }
    }

    private fun advertClicked(log: suspend () -> Unit, url: String) {
        // The log runs in the background and the URL opens straight away.
        background { log() }
        view?.openUrl(url)
    }

    // The row callbacks' ids go through toLong before reaching the handlers.
    private fun actions() = SearchResultsActions(
        onPropertyClicked = { _, summary, info -> propertyClicked(summary, info) },
        onPropertyViewed = { _, summary -> propertyViewed(summary) },
        onSaveClicked = { id, info -> saveClicked(id.toLong(), info) },
        onEmailClicked = { id, enquiryInfo, info -> emailClicked(id.toLong(), enquiryInfo, info) },
        onCallClicked = { _, summary, info -> callClicked(summary, info) },
        onVisibilityClicked = { id, info -> visibilityClicked(id.toLong(), info) },
        onImageCarouselSwiped = { id, index, info, direction -> imageSwiped(id.toLong(), index, info, direction) },
        onHideFeedbackClicked = { id, info, feedback -> hideFeedbackClicked(id.toLong(), info, feedback) },
        onSoldByMeEvent = { event: SoldByMeEvent -> background { logSoldByMeEvent.invoke(event) } },
        onSoldByMeLinkClicked = { index, link ->
            advertClicked({ tracker.onSoldByMeLinkClicked(criteria, index, link) }, link)
        },
        onSoldByMeViewed = { index -> background { tracker.onSoldByMeViewed(criteria, index) } },
        onSoldByMeCarouselSwiped = { index, direction: SoldByMeCarouselDirection ->
            background { tracker.onSoldByMeCarouselSwiped(criteria, direction, index) }
        },
        onSoldByMeCallClicked = { index -> background { tracker.onSoldByMeCallClicked(criteria, index) } },
        onPropertyCarouselViewed = { index, _ -> background { tracker.onPropertyCarouselViewed(criteria, index, false) } },
        onPropertyAdClicked = { index, _, _, tracking ->
            background {
                // A property advert click is tracked and logged but opens nothing.
                tracker.onPropertyCarouselPropertySelected(criteria, index, false)
                logAdvertUseCase.propertyCarouselClicked(tracking, criteria.transactionType)
            }
        },
        onPropertyAdSwiped = { tracking -> adSwiped { logAdvertUseCase.propertyCarouselSwiped(tracking, criteria.transactionType) } },
        onDeveloperAdClicked = { index, _, _, website, tracking ->
            advertClicked({
                tracker.onDevCarouselBranchSelected(criteria, index, false, false)
                logAdvertUseCase.developerCarouselClicked(tracking, criteria.transactionType)
            }, website)
        },
        onDeveloperAdTsAndCsClicked = { url -> view?.showTermsAndConditions(url) },
        onDeveloperAdViewed = { index, _ ->
            background {
                tracker.onDevCarouselViewed(criteria, index, false)
                // View logs go through the facade with a CarouselAdsTracking of advert id 0 and
                // the row index. Clicks and swipes pass the row's own tracking to
                // logAdvertUseCase.
                searchResults.developerCarouselViewed(CarouselAdsTracking(0, index), criteria.transactionType)
            }
        },
        onDeveloperAdSwiped = { tracking -> adSwiped { logAdvertUseCase.developerCarouselSwiped(tracking, criteria.transactionType) } },
        onDeveloperAdVideoClicked = { index, url, tracking ->
            advertClicked({
                tracker.onDeveloperCarouselVideoPlayed(criteria, index, url, false)
                logAdvertUseCase.developerCarouselVideoPlayed(tracking, criteria.transactionType)
            }, url)
        },
        onShowcaseMeViewed = { index ->
            background {
                tracker.onShowcaseMeViewed(criteria, index)
                // Like the carousels, the showcase view log is built with advert id 0 and the row
                // index.
                searchResults.showcaseMeViewed(ShowcaseMeTracking(0, index), criteria.transactionType)
            }
        },
        onShowcaseMeClicked = { index, _, adUrl, tracking ->
            advertClicked({
                tracker.onShowcaseMeSelected(criteria, index, adUrl)
                logAdvertUseCase.showcasemeClicked(tracking, criteria.transactionType)
            }, adUrl)
        },
        onAgentAdClicked = { index, _, _, website, tracking ->
            advertClicked({
                tracker.onAgentCarouselSelected(criteria, index, false, website, false)
                logAdvertUseCase.agentCarouselClicked(tracking, criteria.transactionType)
            }, website)
        },
        onAgentAdViewed = { index, _ ->
            background {
                tracker.onAgentCarouselViewed(criteria, index, false)
                searchResults.agentCarouselViewed(CarouselAdsTracking(0, index), criteria.transactionType)
            }
        },
        onAgentAdSwiped = { tracking -> adSwiped { logAdvertUseCase.agentCarouselSwiped(tracking, criteria.transactionType) } },
        onAgentAdVideoClicked = { index, url, tracking ->
            advertClicked({
                tracker.onAgentCarouselVideoPlayed(criteria, index, url, false)
                logAdvertUseCase.agentCarouselVideoPlayed(tracking, criteria.transactionType)
            }, url)
        },
        onEditKeywordsClicked = { editKeywords(fromModal = false) },
    )

    private fun adSwiped(log: suspend () -> Unit) {
        // Only a background log.
        background { log() }
    }

    // Builds the older PropertyInfo that the hide sign-in prompt takes. Online viewing is set to
    // false, and an unknown product type becomes STANDARD.
    private fun PropertyInfo.toLegacyInfo() = com.cytezo.android.modules.propertysearch.domain.entity.PropertyInfo(
        id = id,
        branchId = branchId,
        bedrooms = bedrooms,
        isSaved = isSaved,
        isHidden = isHidden,
        isOnlineViewingAvailable = false,
        imageCount = imageCount,
        floorplanCount = floorplanCount,
        propertyType = PropertyType.from(propertyType),
        productType = ProductType.fromType(productType) ?: ProductType.STANDARD,
        addedDate = addedDate,
        price = price,
        channel = transactionType,
        keywords = keywords,
    )

    // Any error that reaches here turns off loading and shows the generic error.
    override fun onCoroutineError(error: Throwable) {
        view?.toggleLoading(false)
        view?.showUnexpectedError()
    }

    override fun destroy() {
        // Cleared before super.destroy(), so calls that finish later don't reach the screen.
        view = null
        super.destroy()
    }

    // Holds the injected dependencies. create adds the per-screen view, criteria, params, view
    // type, sort and tracker.
    class Factory(
        private val sendHideFeedbackUseCase: SendHideFeedbackUseCase,
        private val saveResultsPreferenceUseCase: SaveResultsPreferenceUseCase,
        private val sortByUseCase: SortOptionUseCase,
        private val propertySummaryViewUseCase: PropertySummaryViewUseCase,
        private val logSoldByMeEventUseCase: LogSoldByMeEventUseCase,
        private val authContext: AuthContext,
        private val dispatchers: CoroutineDispatchers,
        private val logPropertyPhoneCallUseCase: LogPropertyPhoneCallUseCase,
        private val searchResults: SearchResultsFacade,
        private val deviceInfo: DeviceInfo,
        private val logAdvertUseCase: LogAdvertInteractionUseCase,
        private val mapperFactory: SearchResultMapperUi.Factory,
        private val deleteSavedSearch: DeleteSavedSearchUseCase,
        private val getSavedSearchPref: GetSavedSearchPrefUseCase,
        private val setSavedSearchPref: SetSavedSearchPrefUseCase,
        private val headerMapper: SearchResultHeaderMapper,
        private val stringResolver: StringResolver,
        private val listsMapperUi: PropertyListMapperUi,
        private val remoteConfig: RemoteConfigUseCase,
        private val keywordOnboardingUseCase: KeywordOnboardingUseCase,
        private val keywordFeedbackManager: KeywordFeedbackManager,
    ) {
        /**
         * The arguments are passed by position, so their order has to match the presenter's
         * constructor.
         */
        fun create(
            view: PropertySearchResultsView,
            criteria: PropertySearchCriteria,
            savedSearchParams: SavedSearchParams,
            viewType: ResultsViewType,
            sortType: SortType?,
            tracker: SearchResultsTracker,
        ): PropertySearchResultsPresenter = PropertySearchResultsPresenter(
            sendHideFeedbackUseCase, saveResultsPreferenceUseCase, sortByUseCase, propertySummaryViewUseCase,
            logSoldByMeEventUseCase, authContext, dispatchers, logPropertyPhoneCallUseCase, searchResults, deviceInfo,
            logAdvertUseCase, mapperFactory, deleteSavedSearch, getSavedSearchPref, setSavedSearchPref, headerMapper,
            stringResolver, listsMapperUi, remoteConfig, keywordOnboardingUseCase, keywordFeedbackManager,
            view, criteria, savedSearchParams, viewType, sortType, tracker,
        )
    }
}
