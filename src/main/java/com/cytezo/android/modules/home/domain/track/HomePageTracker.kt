/*
 * Sends home screen analytics. Each public method builds a TrackingEvent for one user interaction
 * and passes it to the TrackingUseCase inside a coroutine launched on the IO dispatcher, so
 * callers return at once. Most navigation clicks go through two private builders: trackNavigation
 * serves the hero, saved-search, valuation and "more" links, and trackRecentlyViewedNavigation
 * serves the recently viewed section. These builders add the shared tap gesture, navigation link
 * type and module alias. The deeplink creator is shared state: trackDeeplink records a link, and
 * registerView later reads it into the screen view.
 */
package com.cytezo.android.modules.home.domain.track

import com.cytezo.android.modules.home.domain.entity.HomePageModule
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.ActiveOptionsNumeric
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkHeader
import com.cytezo.track.domain.entity.LinkLabel
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.SearchLocation
import com.cytezo.track.domain.entity.SearchLocationId
import com.cytezo.track.domain.entity.SearchLocationType
import com.cytezo.track.domain.entity.Service
import com.cytezo.track.domain.entity.SortKeyword
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val TAG_REQUEST_VALUATION = "request property valuation"
private const val LINK_TEXT_ACTIVITY_CENTRE_BELL = "activity centre bell"
private const val TAG_SAVED_SEARCHES = "saved searches & alerts"
private const val LINK_TEXT_LOCATION_BUTTON = "typeahead"
private const val LINK_TEXT_SEARCH_BUTTON_NO_LOCATION_RENT = "search homes to rent"
private const val LINK_TEXT_SEARCH_BUTTON_NO_LOCATION_BUY = "search homes for sale"
private const val LINK_TEXT_SEARCH_BUTTON_NO_LOCATION_SOLD = "search sold prices"
private const val LINK_TEXT_RENT_TAB = "rent"
private const val LINK_TEXT_BUY_TAB = "buy"
private const val LINK_TEXT_FILTERS_BUTTON = "filters"
private const val LINK_TEXT_SOLD_TAB = "sold"
private const val TAG_MORTGAGE_IN_PRINCIPLE_HOME = "mortgage in principle home"
private const val TAG_OVERSEAS = "overseas property search"
private const val HEADER_MORE_FROM_RIGHTMOVE = "more from rightmove"
private const val TAG_COMMERCIAL = "commercial property search"
private const val RENTER_CHECKLISTS = "renter checklists"
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val HOMESCREEN_CHECKLIST_BUTTON = "homescreen checklist button"

/**
 * Maps a search criteria type to its analytics channel. Because the when in trackTabChange has no
 * else, ForSale, ToRent and SoldPrices are the only cases, so else here means SoldPrices.
 */
internal fun CriteriaConfig.toAnalyticsChannel() =
    when (this) {
        CriteriaConfig.ForSale -> ScreenChannel.BUYING
        CriteriaConfig.ToRent -> ScreenChannel.LETTINGS
        else -> ScreenChannel.SOLD
    }

/**
 * Every event it sends is tagged with ScreenName.Home as the screen it came from, whatever the
 * destination.
 */
class HomePageTracker(
    private val useCase: TrackingUseCase,
    private val deeplinkEventCreator: DeeplinkEventCreator,
    private val dispatchers: CoroutineDispatchers,
) {

    // A new scope on the IO dispatcher is created for every tracking call
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * Only hands the link to the deeplink creator. Nothing is sent here; registerView picks the
     * stored event up later, so this call must come first for the screen view to carry the
     * deeplink.
     */
    fun trackDeeplink(link: String) {
        deeplinkEventCreator.createDeeplinkEvent(link)
    }

    /**
     * Sends the home screen view on the GENERAL channel.
     */
    fun registerView() {
        scope.launch {
            // getEvent is read when the coroutine runs, not when registerView is called.
            TrackingEvent.ScreenView(
                screenName = ScreenName.Home,
                channel = ScreenChannel.GENERAL,
                deeplink = deeplinkEventCreator.getEvent(),
            ).also { useCase(it) }
        }
    }

    /**
     * Sends a tab-change click from the hero module. For example, ToRent gives link text "rent" on
     * the LETTINGS channel with LinkType.changeTab.
     */
    fun trackTabChange(config: CriteriaConfig) {
        // This when is an expression with no else, so it must cover every CriteriaConfig, and
        // adding a new config will not compile until a tab name is given here.
        val tabName = when (config) {
            CriteriaConfig.ForSale -> "buy"
            CriteriaConfig.ToRent -> "rent"
            CriteriaConfig.SoldPrices -> "sold"
        }
        scope.launch {
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = config.toAnalyticsChannel(),
                screenName = ScreenName.Home,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(HomePageModule.HERO.alias),
                    LinkText(tabName),
                    LinkType.changeTab,
                ),
            ).also { action -> useCase(action) }
        }
    }

    /**
     * Which hero button led to the filters screen; only the link text depends on it.
     */
    enum class NavigationToFiltersType {
        FromFiltersButton,
        FromSearchButton,
    }

    /**
     * Sends a ClickButton from the hero module to the buying filters screen on the BUYING channel.
     * FromSearchButton sends "search homes for sale" and FromFiltersButton sends "filters".
     */
    fun trackNavigationToFiltersForSale(navigationToFiltersType: NavigationToFiltersType) {
        val linkText = when (navigationToFiltersType) {
            NavigationToFiltersType.FromFiltersButton -> "filters"
            NavigationToFiltersType.FromSearchButton -> "search homes for sale"
        }
        trackNavigation(
            EventType.ClickButton,
            ScreenName.Filters.fromChannel(ScreenChannel.BUYING),
            HomePageModule.HERO,
            linkText,
            ScreenChannel.BUYING,
        )
    }

    /**
     * Same as the sale variant, but for the LETTINGS channel, with "search homes to rent" for the
     * search button.
     */
    fun trackNavigationToFiltersForRent(navigationToFiltersType: NavigationToFiltersType) {
        val linkText = when (navigationToFiltersType) {
            NavigationToFiltersType.FromFiltersButton -> "filters"
            NavigationToFiltersType.FromSearchButton -> "search homes to rent"
        }
        trackNavigation(
            EventType.ClickButton,
            ScreenName.Filters.fromChannel(ScreenChannel.LETTINGS),
            HomePageModule.HERO,
            linkText,
            ScreenChannel.LETTINGS,
        )
    }

    /**
     * Same as the sale variant, but for the SOLD channel, with "search sold prices" for the search
     * button.
     */
    fun trackNavigationToFiltersForSold(navigationToFiltersType: NavigationToFiltersType) {
        val linkText = when (navigationToFiltersType) {
            NavigationToFiltersType.FromFiltersButton -> "filters"
            NavigationToFiltersType.FromSearchButton -> "search sold prices"
        }
        trackNavigation(
            EventType.ClickButton,
            ScreenName.Filters.fromChannel(ScreenChannel.SOLD),
            HomePageModule.HERO,
            linkText,
            ScreenChannel.SOLD,
        )
    }

    /**
     * Sends a hero "typeahead" click towards the location search screen built for the BUYING
     * channel.
     */
    fun trackNavigationToLocationForSale() {
        val linkText = "typeahead"

        trackNavigation(
            type = EventType.ClickButton,
            destination = ScreenName.LocationSearch.fromChannel(ScreenChannel.BUYING),
            module = HomePageModule.HERO,
            linkText = linkText,
            pageChannel = ScreenChannel.BUYING,
        )
    }

    /**
     * As the sale variant, but with the location search destination and page channel both set to
     * LETTINGS.
     */
    fun trackNavigationToLocationForRent() {
        val linkText = "typeahead"

        trackNavigation(
            type = EventType.ClickButton,
            destination = ScreenName.LocationSearch.fromChannel(ScreenChannel.LETTINGS),
            module = HomePageModule.HERO,
            linkText = linkText,
            pageChannel = ScreenChannel.LETTINGS,
        )
    }

    /**
     * As the sale variant, but with the location search destination and page channel both set to
     * SOLD.
     */
    fun trackNavigationToLocationForSold() {
        val linkText = "typeahead"

        trackNavigation(
            type = EventType.ClickButton,
            destination = ScreenName.LocationSearch.fromChannel(ScreenChannel.SOLD),
            module = HomePageModule.HERO,
            linkText = linkText,
            pageChannel = ScreenChannel.SOLD,
        )
    }

    /**
     * Uses the default ClickLinkCollection type and no link header, so the event carries no
     * LinkHeader extra.
     */
    fun trackNavigationToSavedSearches() = trackNavigation(
        destination = ScreenName.SavedSearchesIndependent.tag,
        module = HomePageModule.MY_RIGHTMOVE,
        linkText = "saved searches & alerts",
        pageChannel = ScreenChannel.GENERAL,
    )

    fun trackNavigationToRequestValuation() = trackNavigation(
        destination = ScreenName.RequestValuation.tag,
        module = HomePageModule.AGENTS_SECTION,
        linkText = "request property valuation",
        pageChannel = ScreenChannel.GENERAL,
    )

    /**
     * The caller's URL becomes the LinkUrl. The "more" section header is sent as LinkHeader, as it
     * is for overseas and mortgage in principle.
     */
    fun trackNavigationToCommercial(url: String) = trackNavigation(
        destination = url,
        module = HomePageModule.MORE,
        linkText = "commercial property search",
        pageChannel = ScreenChannel.GENERAL,
        linkHeader = "more from rightmove",
    )

    /**
     * This is the one "more" link sent as ClickCard rather than the default ClickLinkCollection.
     */
    fun trackNavigationToMortgageInPrinciple(url: String) = trackNavigation(
        type = EventType.ClickCard,
        destination = url,
        module = HomePageModule.MORE,
        linkText = "mortgage in principle home",
        pageChannel = ScreenChannel.GENERAL,
        linkHeader = "more from rightmove",
    )

    fun trackNavigationToOverseas(url: String) = trackNavigation(
        destination = url,
        module = HomePageModule.MORE,
        linkText = "overseas property search",
        pageChannel = ScreenChannel.GENERAL,
        linkHeader = "more from rightmove",
    )

    /**
     * Built directly rather than through trackNavigation because it uses its own bell event type
     * and the HEADER module. Its destination is the activity centre screen tag.
     */
    fun trackActivityBellClicked() {
        scope.launch {
            TrackingEvent.Action(
                type = EventType.ClickButtonNotificationBell,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.Home,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module(HomePageModule.HEADER.alias),
                    LinkUrl(ScreenName.ActivityCentre.tag),
                    LinkText("activity centre bell"),
                    LinkType.navigation,
                ),
            ).also { action -> useCase(action) }
        }
    }

    /**
     * Unlike the other links, the Module here is a raw string rather than a HomePageModule alias.
     * The FormFlow extra is one trackNavigation cannot add, hence the direct build.
     */
    fun trackNavigationToRenterChecklists() {
        scope.launch {
            TrackingEvent.Action(
                type = EventType.ClickButton,
                channel = ScreenChannel.GENERAL,
                screenName = ScreenName.Home,
                extras = setOf(
                    Gesture(GestureType.TAP),
                    Module("homescreen checklist button"),
                    LinkUrl(ScreenName.RenterChecklists.tag),
                    LinkText("renter checklists"),
                    LinkType.navigation,
                    FormFlow("self cert checklist"),
                ),
            ).also { action -> useCase(action) }
        }
    }

    /**
     * Sends the search submitted from the hero. Sold searches and sale or rent searches get
     * different event types and extras, but both branches yield an Action that the trailing also
     * sends.
     */
    fun trackNavigationToSearch(
        config: CriteriaConfig,
        searchableLocation: SearchableLocation,
        keywords: Set<String> = emptySet(),
    ) {
        scope.launch {
            when (config) {
                // Sold searches send only the location name, plus the soldPrices service tag.
                CriteriaConfig.SoldPrices -> {
                    TrackingEvent.Action(
                        type = EventType.SoldPricesSearch,
                        channel = ScreenChannel.SOLD,
                        screenName = ScreenName.Home,
                        extras = setOf(
                            Gesture(GestureType.TAP),
                            Module(HomePageModule.HERO.alias),
                            Service.soldPrices,
                            SearchLocation(searchableLocation.name ?: ""),
                        ),
                    )
                }
                else -> {
                    // Sale and rent searches add the location type and id. ActiveOptionsNumeric is
                    // always the keyword count, while SortKeyword is present only when keywords
                    // exist. For example, two keywords give SortKeyword plus
                    // ActiveOptionsNumeric(2); no keywords give ActiveOptionsNumeric(0) with
                    // SortKeyword removed by setOfNotNull.
                    TrackingEvent.Action(
                        type = EventType.PropertySearchFiltersSearch,
                        screenName = ScreenName.Home,
                        channel = config.toAnalyticsChannel(),
                        extras = setOfNotNull(
                            Gesture(GestureType.TAP),
                            Module(HomePageModule.HERO.alias),
                            SearchLocation(searchableLocation.name ?: ""),
                            SearchLocationType(searchableLocation.locationType()),
                            SearchLocationId(searchableLocation.locationID()),
                            SortKeyword(keywords).takeIf { keywords.isNotEmpty() },
                            ActiveOptionsNumeric(keywords.size.toLong()),
                        ),
                    )
                }
            }.also { action -> useCase(action) }
        }
    }

    /**
     * Sends the recently viewed section's button to the full list, with no link label.
     */
    fun navigateToRecentlyView() = trackRecentlyViewedNavigation(
        type = EventType.ClickButton,
        channel = ScreenChannel.GENERAL,
        destination = ScreenName.RecentlyViewed.tag,
    )

    /**
     * Sends a tap on a recently viewed property card. The property's Channel is mapped by the
     * imported Channel conversion, not the CriteriaConfig one above, and the same destination
     * string is sent as both LinkUrl and LinkLabel.
     */
    fun navigateToProperty(channel: Channel) {
        val destination = ScreenName.PropertyDetails.fromChannel(channel.toAnalyticsChannel())

        return trackRecentlyViewedNavigation(
            type = EventType.ClickCard,
            channel = channel.toAnalyticsChannel(),
            destination = destination,
            linkLabel = destination,
        )
    }

    /**
     * Builder for the recently viewed section. It sends no LinkText, unlike trackNavigation, and
     * LinkLabel appears only when a label is passed.
     */
    private fun trackRecentlyViewedNavigation(
        type: EventType,
        channel: ScreenChannel,
        destination: String,
        linkLabel: String? = null,
    ) {
        scope.launch {
            TrackingEvent.Action(
                type = type,
                channel = channel,
                screenName = ScreenName.Home,
                extras = setOfNotNull(
                    LinkUrl(destination),
                    linkLabel?.let { LinkLabel(it) },
                    LinkType.navigation,
                    Gesture(GestureType.TAP),
                    Module(HomePageModule.RECENTLY_VIEWED.alias),
                ),
            ).also { action ->
                useCase(action)
            }
        }
    }

    /**
     * Shared builder for most navigation clicks. It defaults to ClickLinkCollection, always adds
     * the tap gesture and navigation link type, and adds LinkHeader only when a header is given.
     */
    private fun trackNavigation(
        type: EventType = EventType.ClickLinkCollection,
        destination: String,
        module: HomePageModule,
        linkText: String,
        pageChannel: ScreenChannel,
        linkHeader: String? = null,
    ) {
        scope.launch {
            TrackingEvent.Action(
                type = type,
                channel = pageChannel,
                screenName = ScreenName.Home,
                extras = setOfNotNull(
                    Gesture(GestureType.TAP),
                    Module(module.alias),
                    LinkUrl(destination),
                    LinkText(linkText),
                    LinkType.navigation,
                    linkHeader?.let { LinkHeader(it) },
                ),
            ).also { action -> useCase(action) }
        }
    }
}
