/*
 * Drives the homepage screen: it keeps one HomepageStateUi (status bar style, search-widget
 * header, local-homepage ads, recently viewed carousel) and sends one-off HomepageViewCommands for
 * navigation, filters, URLs and the in-app review. Construction starts two long-lived collectors.
 * One rebuilds the header whenever the saved tab index, the latest search criteria or the
 * unread-activity flag changes. The other refreshes the recently viewed carousel. User actions
 * record a HomePageTracker event and then emit a command. A filters result sets
 * hasResumedAfterFilterResult so that the next resumed() skips its tracking and ad reload.
 */
package com.cytezo.android.modules.home.presentation

import android.os.Parcelable

import com.cytezo.android.modules.home.domain.entity.HomePageModule
import com.cytezo.android.modules.home.domain.repository.RenterChecklistsAvailabilityUseCase
import com.cytezo.android.modules.home.domain.search.HomepageSearchWidgetPersistentDataUseCase
import com.cytezo.android.modules.home.domain.track.FirstAppOpenTracker
import com.cytezo.android.modules.home.domain.track.HomePageTracker
import com.cytezo.android.modules.home.domain.track.HomePageTracker.NavigationToFiltersType
import com.cytezo.android.modules.home.presentation.HomepageViewCommand.NavigateTo
import com.cytezo.android.modules.home.presentation.HomepageViewCommand.OpenFilters
import com.cytezo.android.modules.home.presentation.HomepageViewCommand.OpenSoldSearch
import com.cytezo.android.modules.home.presentation.HomepageViewCommand.OpenUrl
import com.cytezo.android.modules.home.presentation.HomepageViewCommand.TriggerInAppReview
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomePageTracker
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.android.modules.propertysearch.presentation.createSearchRoute
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedUseCase
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedUiMapper
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedActivity
import com.cytezo.android.modules.user.presentation.createSavedSearchRoute
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.enquiries.ui.RenterChecklistsActivity
import com.cytezo.filter.criteria.CriteriaContract
import com.cytezo.filter.filter.domain.LatestSearchCriteriaUseCase
import com.cytezo.filter.location.domain.recent.RemoveAllCurrentLocationsUseCase
import com.cytezo.routes.Route
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.useractivity.ActivityCentreActivity
import com.cytezo.useractivity.domain.ActivityCentreStorageUseCase
import com.cytezo.useractivity.domain.UserActivityRepository
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.valuation.ValuationActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/**
 * The initial state is built before any collector runs. The header uses the mapper's default UI,
 * the ad list is empty, and mortgage-in-principle visibility is read from remote config once, at
 * construction.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class HomepageViewModel(
    private val loadResultsPreference: LoadResultsViewPreferenceUseCase,
    private val homePageTracker: HomePageTracker,
    private val localHomepageUseCase: LocalHomepageUseCase,
    private val localHomepageRouter: LocalHomepageRouter,
    private val localHomepageTracker: LocalHomePageTracker,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    private val firstAppOpenTracker: FirstAppOpenTracker,
    private val latestSearchCriteriaUseCase: LatestSearchCriteriaUseCase,
    private val homepageSearchWidgetPersistentDataUseCase: HomepageSearchWidgetPersistentDataUseCase,
    private val homepageHeaderUiMapper: HomepageHeaderUiMapper,
    private val recentlyViewedUiMapper: RecentlyViewedUiMapper,
    private val removeAllCurrentLocationsUseCase: RemoveAllCurrentLocationsUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val recentlyViewed: RecentlyViewedUseCase,
    private val userActivityRepository: UserActivityRepository,
    private val activityCentreStorageUseCase: ActivityCentreStorageUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    renterChecklistsAvailability: RenterChecklistsAvailabilityUseCase,
    localHomepageMapperFactory: LocalHomepageUiMapper.Factory,
) : BaseViewModel<HomepageStateUi, HomepageViewCommand>(
    initialState = HomepageStateUi(
        statusBarStyle = StatusBarStyle.Light,
        headerModel = homepageHeaderUiMapper.getDefaultUi(),
        adUis = listOf(),
        isPassingMortgageInPrincipleVisible = remoteConfig.getConfig(
            RemoteConfig.HomepageMortgageInPrinciple::class.java,
        ).enabled,
    ),
    dispatchers = dispatchers,
) {
    // Exposed straight from the use case, with no copy held in the screen state.
    val showRentersChecklist: StateFlow<Boolean> = renterChecklistsAvailability.shouldShowRenterChecklists
    // Read once at construction. It decides whether search tracking records keywords in AI mode.
    private val aiKeywordsEnabled = remoteConfig.getConfig(
        RemoteConfig.AiKeywords::class.java,
    ).enabled
    // Kept whole because openMortgageInPrinciple needs both its url and, through the initial
    // state, its enabled flag.
    private val mortgageInPrincipleConfig = remoteConfig.getConfig(
        RemoteConfig.HomepageMortgageInPrinciple::class.java,
    )
    // Read on each header build: a fetch may be activated after this view model is built.
    private val activityCentreEnabled get() = remoteConfig.getConfig(
        RemoteConfig.ActivityCentre::class.java,
    ).enabled
    // Ad callbacks from the mapped UI are bound to the private localHomepage* methods below, so ad
    // clicks, views and swipes come back into this view model.
    private val localHomepageMapper =
        localHomepageMapperFactory.create(
            actions = HomepageAdActions(
                clicked = ::localHomepageClicked,
                viewed = ::localHomepageViewed,
                swiped = ::localHomepageSwiped,
            ),
        )
    // Set when a filters result arrives and cleared by the next resumed(), so returning from the
    // filters screen does not count as a fresh homepage view.
    private var hasResumedAfterFilterResult = false

    // The review command is emitted at construction, before any user action. The two collectors
    // below run for the life of the view model.
    init {
        emitCommand(TriggerInAppReview)

        initialiseSearchWidget()

        background {
            // Each emission replaces only the carousel field through update, leaving the rest of
            // the state as it is.
            recentlyViewed.state.collect { recentlyViewedAds ->
                _state.update { state ->
                    state.copy(
                        recentlyViewedCarousel = recentlyViewedUiMapper.recentlyViewCarousel(
                            recentlyViewedAds,
                        ),
                    )
                }
            }
        }
    }

    // The channel only feeds tracking. The route is built from the property id alone.
    fun onRecentlyViewedPropertyClicked(propertyId: Long, channel: Channel) {
        homePageTracker.navigateToProperty(channel)
        emitCommand(
            NavigateTo(
                createPropertyDetailsRoute(propertyId),
            ),
        )
    }

    fun onSeeAllRecentlyViewedClicked() {
        homePageTracker.navigateToRecentlyView()
        emitCommand(
            NavigateTo(
                RecentlyViewedActivity.route(),
            ),
        )
    }

    // The current-location entries are removed on the IO dispatcher before the combine starts,
    // because io suspends until the removal is done. The header therefore never sees them.
    private fun initialiseSearchWidget() {
        ui {
            io {
                removeAllCurrentLocationsUseCase.removeAllCurrentLocations()
            }

            // Combine waits until all three flows have emitted once. After that, any single change
            // rebuilds the whole header from the latest value of each.
            combine(
                flow = homepageSearchWidgetPersistentDataUseCase.observeLastSelectedTabIndex(),
                flow2 = latestSearchCriteriaUseCase(),
                flow3 = userActivityRepository.observeHasUnread(),
            ) {
                // The destructuring below depends on this Triple's order: tab index, criteria,
                // unread flag.
                lastSelectedTabIndex, latestSearchCriteria, hasActivityNotifications,
                ->
                Triple(lastSelectedTabIndex, latestSearchCriteria, hasActivityNotifications)
            }.flowOn(dispatchers.io)
                .collect { (lastSelectedTabIndex, latestSearchCriteria, hasActivityNotifications) ->
                    val headerModel = homepageHeaderUiMapper.getUi(
                        lastSelectedTabIndex = lastSelectedTabIndex,
                        latestSearchCriteria = latestSearchCriteria,
                        hasActivityNotifications = if (activityCentreEnabled) {
                            // When the activity centre is enabled, the unread flag is passed
                            // through. Because activityCentreEnabled is a getter, a config change
                            // is picked up on the next emission.
                            hasActivityNotifications
                        } else {
                            // When disabled, null is passed instead of false, and
                            // showActivityCentreTooltip below is also false.
                            null
                        },
                        showActivityCentreTooltip = activityCentreEnabled &&
                            !activityCentreStorageUseCase.activityCentreTooltipShown(),
                    )

                    // Only headerModel is replaced, so a tab selection already applied in
                    // onSearchWidgetTabSelected is overwritten by the mapper's result on the next
                    // emission.
                    _state.update { currentState ->
                        currentState.copy(headerModel = headerModel)
                    }
                }
        }
    }

    // A null deeplink does nothing. The rent path is checked before the sale path, so a link
    // containing both opens the rent filters. Any other link is only tracked and opens nothing.
    fun deeplinkReceived(deeplink: String? = null) {
        deeplink?.let {
            when {
                deeplink.contains("/property-to-rent.html") ->
                    launchFilters(CriteriaConfig.ToRent)
                deeplink.contains("/property-for-sale.html") ->
                    launchFilters(CriteriaConfig.ForSale)
                else ->
                    homePageTracker.trackDeeplink(deeplink)
            }
        }
    }

    // This runs on each resume except the first one after a filters result. That resume only
    // clears the flag, so the flag skips exactly one resume.
    fun resumed() {
        if (hasResumedAfterFilterResult) {
            hasResumedAfterFilterResult = false
        } else {
            // The app-open tracker runs synchronously, before the coroutine below is launched.
            firstAppOpenTracker.appOpened()
            ui {
                homePageTracker.registerView()
                // Local homepages are fetched again on each counted resume, and the ad list is
                // replaced rather than merged.
                _state.emit(
                    value = _state.value.copy(
                        adUis = localHomepageMapper.toHomepageAdUi(
                            localHomepageUseCase.getLocalHomepages(),
                        ),
                    ),
                )
                // This runs after the new ads are in the state, inside the same coroutine.
                localHomepageTracker.viewVisible()
            }
        }
    }

    // A null result leaves the flag untouched. Any non-null result sets it, even one of a type
    // that neither branch handles and so causes no navigation.
    @Suppress("ComplexMethod")
    fun onFiltersResultReceived(result: Parcelable?) {
        result?.let {
            hasResumedAfterFilterResult = true
            if (result is PropertySearchCriteria) {
                onNavigateToPropertySearchResults(result)
            } else if (result is SoldSearchCriteria) {
                onNavigateToSoldSearchResults(result)
            }
        }
    }

    // startWithLocation defaults to false. Only the location-button path sets it to true.
    private fun launchFilters(config: CriteriaConfig, startWithLocation: Boolean = false) {
        ui {
            val input = CriteriaContract.Input(config = config, startWithLocation = startWithLocation)
            emitCommand(OpenFilters(input))
        }
    }

    fun selectSavedSearches() {
        homePageTracker.trackNavigationToSavedSearches()
        emitCommand(NavigateTo(route = createSavedSearchRoute()))
    }

    // The route comes from ValuationActivity, and the action is tracked before navigating.
    fun openRequestValuation() {
        homePageTracker.trackNavigationToRequestValuation()
        emitCommand(NavigateTo(route = ValuationActivity.route()))
    }

    // The plain constant is what gets tracked. The URL that is opened has the analytics query
    // parameters added for the MORE module alias.
    fun openCommercial() {
        homePageTracker.trackNavigationToCommercial(COMMERCIAL_URL)
        emitCommand(
            OpenUrl(
                webAnalyticsURLDecorator.appendQueryParams(url = COMMERCIAL_URL, alias = HomePageModule.MORE.alias),
            ),
        )
    }

    // Unlike openCommercial and openOverseas, this tracks the decorated URL, the same string that
    // is opened.
    fun openMortgageInPrinciple() {
        val url = webAnalyticsURLDecorator.appendQueryParams(
            url = mortgageInPrincipleConfig.url,
            alias = HomePageModule.MORE.alias,
        )
        homePageTracker.trackNavigationToMortgageInPrinciple(url)
        emitCommand(OpenUrl(url = url))
    }

    fun openOverseas() {
        homePageTracker.trackNavigationToOverseas(OVERSEAS_URL)
        emitCommand(
            OpenUrl(
                webAnalyticsURLDecorator.appendQueryParams(url = OVERSEAS_URL, alias = HomePageModule.MORE.alias),
            ),
        )
    }

    // true selects LightWithBg, and false goes back to Light. No other state field changes.
    fun onScrollStateChanged(hasScrolledUntilWidget: Boolean) {
        ui {
            _state.emit(
                _state.value.copy(
                    statusBarStyle = if (hasScrolledUntilWidget) {
                        StatusBarStyle.LightWithBg
                    } else {
                        StatusBarStyle.Light
                    },
                ),
            )
        }
    }

    // Tab indexes 0, 1 and 2 mean sale, rent and sold. Any other index returns without tracking or
    // opening filters.
    @Suppress("ReturnCount")
    fun onFiltersButtonClicked(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                homePageTracker.trackNavigationToFiltersForSale(NavigationToFiltersType.FromFiltersButton)
                launchFilters(CriteriaConfig.ForSale)
            }

            1 -> {
                homePageTracker.trackNavigationToFiltersForRent(NavigationToFiltersType.FromFiltersButton)
                launchFilters(CriteriaConfig.ToRent)
            }

            2 -> {
                homePageTracker.trackNavigationToFiltersForSold(NavigationToFiltersType.FromFiltersButton)
                launchFilters(CriteriaConfig.SoldPrices)
            }

            else -> {
                return
            }
        }
    }

    // Same index mapping as onFiltersButtonClicked, but the filters screen starts on location
    // entry.
    @Suppress("ReturnCount")
    fun onLocationButtonClicked(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                homePageTracker.trackNavigationToLocationForSale()
                launchFilters(CriteriaConfig.ForSale, startWithLocation = true)
            }

            1 -> {
                homePageTracker.trackNavigationToLocationForRent()
                launchFilters(CriteriaConfig.ToRent, startWithLocation = true)
            }

            2 -> {
                homePageTracker.trackNavigationToLocationForSold()
                launchFilters(CriteriaConfig.SoldPrices, startWithLocation = true)
            }

            else -> {
                return
            }
        }
    }

    // tabIndex must be a valid index into headerModel.tabs. Which branch runs depends on the tab's
    // type, not on the index alone.
    @Suppress("ReturnCount")
    fun onSearchButtonClicked(tabIndex: Int) {
        val selectedTab = _state.value.headerModel.tabs[tabIndex]

        when (selectedTab) {
            is HomepageSearchWidgetTab.Property -> {
                val criteria = selectedTab.propertySearchCriteria
                val searchableLocation = criteria.first
                val propertySearchFilters = criteria.second

                // For a Property tab, index 0 means BUY and any other index means RENT. For
                // example, index 1 gives RENT and CriteriaConfig for renting.
                val transactionType = if (tabIndex == 0) TransactionType.BUY else TransactionType.RENT
                val criteriaConfig = CriteriaConfig.fromTransactionType(transactionType)
                val isLocationNotSelected = searchableLocation == null

                // With no location chosen, a search can't run, so the filters screen is opened
                // instead and tracked as coming from the search button.
                if (isLocationNotSelected) {
                    if (transactionType == TransactionType.BUY) {
                        homePageTracker.trackNavigationToFiltersForSale(
                            NavigationToFiltersType.FromSearchButton,
                        )
                    } else {
                        homePageTracker.trackNavigationToFiltersForRent(
                            NavigationToFiltersType.FromSearchButton,
                        )
                    }
                    launchFilters(criteriaConfig)
                } else {
                    // This runs in a coroutine because building the route suspends to load the
                    // results view preference on IO.
                    ui {
                        val propertySearchCriteria = PropertySearchCriteria(
                            location = searchableLocation,
                            transactionType = transactionType,
                            filters = propertySearchFilters,
                        )

                        // Keywords are extracted from the filters according to the AI keywords
                        // flag read at construction.
                        homePageTracker.trackNavigationToSearch(
                            criteriaConfig,
                            searchableLocation,
                            propertySearchCriteria.filters.keywords(
                                aiKeywordsEnabled,
                            ),
                        )

                        val route = createPropertySearchRoute(propertySearchCriteria)

                        emitCommand(NavigateTo(route = route))
                    }
                }
            }

            is HomepageSearchWidgetTab.Sold -> {
                val soldSearchCriteria = selectedTab.soldSearchCriteria
                val location = soldSearchCriteria.first
                val soldFilters = soldSearchCriteria.second

                // This mirrors the property branch: with no location, the sold filters open
                // instead of a search.
                if (location == null) {
                    homePageTracker.trackNavigationToFiltersForSold(NavigationToFiltersType.FromSearchButton)
                    launchFilters(CriteriaConfig.SoldPrices)
                } else {
                    val sellSearchCriteria = SoldSearchCriteria(
                        location = location,
                        filters = soldFilters,
                    )

                    // Sold searches are tracked with an empty keyword set.
                    homePageTracker.trackNavigationToSearch(
                        CriteriaConfig.SoldPrices,
                        location,
                        emptySet(),
                    )

                    // Sold results go through OpenSoldSearch rather than a route, and no results
                    // preference is loaded.
                    emitCommand(OpenSoldSearch(sellSearchCriteria))
                }
            }
        }
    }

    // Navigation waits 500 ms inside the coroutine. The flag has already been set by
    // onFiltersResultReceived, so the resume in between is skipped.
    private fun onNavigateToPropertySearchResults(criteria: PropertySearchCriteria) {
        ui {
            delay(500)

            val route = createPropertySearchRoute(criteria)
            emitCommand(NavigateTo(route = route))
        }
    }

    // The results view preference (such as list or map) is loaded on the IO dispatcher on every
    // call, so each route uses the stored preference at that moment.
    private suspend fun createPropertySearchRoute(criteria: PropertySearchCriteria): Route {
        val viewType = io { loadResultsPreference() }
        return createSearchRoute(viewType, criteria)
    }

    // Sold results use the same 500 ms wait as property results.
    private fun onNavigateToSoldSearchResults(criteria: SoldSearchCriteria) {
        ui {
            delay(500)
            emitCommand(OpenSoldSearch(criteria))
        }
    }

    // Reselecting the current tab skips tracking but still saves the index and updates the state.
    // An index other than 0, 1 or 2 that differs from the current tab returns before anything is
    // saved.
    @Suppress("ReturnCount")
    fun onSearchWidgetTabSelected(tabIndex: Int) {
        val headerModel = _state.value.headerModel
        if (tabIndex != headerModel.selectedTabIndex) {
            val filtersConfig = when (tabIndex) {
                0 -> CriteriaConfig.ForSale
                1 -> CriteriaConfig.ToRent
                2 -> CriteriaConfig.SoldPrices
                else -> return
            }

            homePageTracker.trackTabChange(filtersConfig)
        }

        // The index is saved even when it is unchanged. For example, selecting 1 while 0 is active
        // tracks ToRent, saves 1 and sets selectedTabIndex to 1.
        homepageSearchWidgetPersistentDataUseCase.saveLastSelectedTabIndex(tabIndex)

        ui {
            _state.update { currentState ->
                currentState.copy(headerModel = currentState.headerModel.copy(selectedTabIndex = tabIndex))
            }
        }
    }

    fun onActivityBellClicked() {
        homePageTracker.trackActivityBellClicked()
        emitCommand(NavigateTo(ActivityCentreActivity.route))
    }

    // The dismissal is saved before the state changes. Later header rebuilds then read the saved
    // flag and keep the tooltip hidden.
    fun onActivityCentreTooltipDismissed() {
        activityCentreStorageUseCase.saveActivityCentreTooltipShown()
        ui {
            _state.update { currentState ->
                currentState.copy(
                    headerModel = currentState.headerModel.copy(
                        showActivityCentreTooltip = false,
                    ),
                )
            }
        }
    }

    fun selectRenterChecklists() {
        homePageTracker.trackNavigationToRenterChecklists()
        emitCommand(NavigateTo(route = RenterChecklistsActivity.createChecklistsRoute()))
    }

    // Tracking goes to a background coroutine, while the destination is resolved and acted on in a
    // UI coroutine, so the two are not ordered against each other. The SoldPrices destination
    // opens the sold filters instead of navigating.
    private fun localHomepageClicked(position: Int, localHomepage: LocalHomepage) {
        background {
            localHomepageTracker.trackNavigation(localHomepage, position)
        }
        ui {
            when (val destination = localHomepageRouter.toDestination(localHomepage, position)) {
                is LocalHomepageDestination.Internal -> emitCommandSync(NavigateTo(destination.route))
                is LocalHomepageDestination.External -> emitCommandSync(OpenUrl(destination.url))
                is LocalHomepageDestination.SoldPrices -> launchFilters(CriteriaConfig.SoldPrices)
            }
        }
    }

    // View events are only tracked. The state does not change.
    private fun localHomepageViewed(position: Int, localHomepage: LocalHomepage) {
        background {
            localHomepageTracker.onLocalHomepageViewed(localHomepage, position)
        }
    }

    // The selected position and swipe direction are passed through to the carousel tracker
    // unchanged.
    private fun localHomepageSwiped(
        selectedPosition: Int,
        localHomepage: LocalHomepage,
        isSwipedForward: Boolean,
    ) {
        background {
            localHomepageTracker.trackSlideCarousel(localHomepage, selectedPosition, isSwipedForward)
        }
    }

    // These base URLs are used for both tracking and opening. Query parameters are added only to
    // the copy that is opened.
    private companion object {
        const val COMMERCIAL_URL = "https://www.homefinder.example/commercial-property"
        const val OVERSEAS_URL = "https://www.homefinder.example/overseas-property.html"
    }
}
