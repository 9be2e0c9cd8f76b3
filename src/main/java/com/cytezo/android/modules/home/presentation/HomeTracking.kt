/*
 * Maps homepage actions to analytics events. createTrackAction gives Tracking the screen name, a
 * category chosen by action type, the action's type string, the label unchanged and custom
 * dimensions for recent-search actions, and each Event goes to onTrack. The constants hold the
 * category, tag and dimension values, and getChannelType turns a search channel into a dimension
 * value.
 */
package com.cytezo.android.modules.home.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.Tracking
import com.cytezo.android.modules.tracking.domain.entity.Dimension
import com.cytezo.android.modules.tracking.domain.entity.Event

object HomeTracking {
    /**
     * Screen name sent with every event built by createTrackAction.
     */
    internal const val SCREEN_HOME = "homepage"

    /**
     * Category values that createTrackAction picks by the kind of homepage action.
     */
    internal const val CATEGORY_HEADER = "header"
    internal const val CATEGORY_MENU = "menu"
    internal const val CATEGORY_SEARCH_PROPERTY = "search property"
    internal const val CATEGORY_AGENTS = "agents"
    internal const val CATEGORY_RECENT_SEARCHES = "recent searches"
    internal const val CATEGORY_LHP_BANNER = "lhp banner"
    internal const val CATEGORY_APP_RATING = "app rating pop-up"

    /**
     * Tag strings naming individual homepage actions, grouped by menu, search, agent and banner
     * areas.
     */
    internal const val TAG_OPEN_SIGN_IN = "sign in"
    internal const val TAG_OPEN_ACCOUNT = "account"
    internal const val TAG_OPEN_ABOUT = "about"
    internal const val TAG_OPEN_FAQS = "faqs and feedback"
    internal const val TAG_SHARE_APP = "share app"
    internal const val TAG_NAVIGATE_FOR_SALE = "for sale"
    internal const val TAG_NAVIGATE_FOR_RENT = "for rent"
    internal const val TAG_NAVIGATE_SAVED_SEARCHES = "saved searches"
    internal const val TAG_NAVIGATE_SAVED_PROPERTIES = "saved properties"
    internal const val TAG_NAVIGATE_COMMERCIAL_SALE = "commercial sale"
    internal const val TAG_NAVIGATE_COMMERCIAL_RENT = "commercial rent"
    internal const val TAG_NAVIGATE_OVERSEAS = "overseas"
    internal const val TAG_NAVIGATE_FIND_AGENTS = "find agents"
    internal const val TAG_NAVIGATE_REQUEST_VALUATION = "request valuation"
    internal const val TAG_SWIPE_BANNER = "swipe local homepage"
    internal const val TAG_NAVIGATE_RM_DESTINATION = "RM destination"
    internal const val TAG_NAVIGATE_CUSTOMER_DESTINATION = "customer destination"
    internal const val TAG_RATE_US = "rate us"

    /**
     * Custom dimension indices: 25 carries the recent-search count when recent searches load, and
     * 24 carries the channel of a clicked recent search.
     */
    internal const val HOME_PAGE_CUSTOM_DIMENSION_LABEL = 25
    internal const val RECENT_SEARCH_CUSTOM_DIMENSION_LABEL = 24

    internal const val RECENT_SEARCH_NAVIGATE = "navigated to recent search"

    internal const val ZERO_RECENT_PROPERTY = "0"

    /**
     * Dimension values returned by getChannelType.
     */
    internal const val DIMENSION_LABEL_BUY = "buying"
    internal const val DIMENSION_LABEL_LETTING = "lettings"

    /**
     * Each lambda maps an action to one event field. The label passes through as given. Only
     * RecentSearchLoaded and RecentSearchClick carry dimensions, and every other action sends an
     * empty list.
     */
    fun createTrackAction(
        onTrack: (Event) -> Unit
    ) = Tracking.createTrackAction(
        screen = { SCREEN_HOME },
        category = { action ->
            when {
                // Branches are checked top to bottom, but each action type appears in only one
                // branch, so reordering them does not change any category.
                action is HomepageAction.OpenSignIn || action is HomepageAction.OpenAccount ||
                    action is HomepageAction.ShareApp -> CATEGORY_HEADER
                action is HomepageAction.OpenAbout ||
                    action is HomepageAction.OpenFaqs -> CATEGORY_MENU

                // All property-search navigation targets, sale, rent, saved, commercial and
                // overseas, share one category.
                action is HomepageAction.NavigateForSale ||
                    action is HomepageAction.NavigateForRent ||
                    action is HomepageAction.NavigateSavedSearches ||
                    action is HomepageAction.NavigateSavedProperties ||
                    action is HomepageAction.NavigateCommercialSale ||
                    action is HomepageAction.NavigateCommercialRent ||
                    action is HomepageAction.NavigateOverseas -> CATEGORY_SEARCH_PROPERTY

                action is HomepageAction.NavigateFindAgents ||
                    action is HomepageAction.NavigateRequestValuation -> CATEGORY_AGENTS

                // Banner swipes and both banner navigations fall under the local homepage banner
                // category.
                action is HomepageAction.SwipeLocalHomepage ||
                    action is HomepageAction.NavigateRightmoveBanner ||
                    action is HomepageAction.NavigateCustomerBanner -> CATEGORY_LHP_BANNER

                // A click on a recent search gets this category and also the channel dimension
                // below, while RecentSearchLoaded matches no branch.
                action is HomepageAction.RecentSearchClick ||
                action is HomepageAction.RecentSearchSwipeLeft ||
                action is HomepageAction.RecentSearchSwipeRight -> CATEGORY_RECENT_SEARCHES

                // RateApp alone maps to the app rating category, and any action not listed, such
                // as RecentSearchLoaded, gets an empty category.
                action is HomepageAction.RateApp -> CATEGORY_APP_RATING
                else -> ""
            }
        },
        action = { action -> action.type },
        label = { label -> label },
        dimensions = { action ->
            when (action) {
                is HomepageAction.RecentSearchLoaded -> listOf(
                    Dimension(
                        HOME_PAGE_CUSTOM_DIMENSION_LABEL,
                        action.noOfRecentSearch
                    )
                )

                is HomepageAction.RecentSearchClick ->
                    listOf(
                        Dimension(
                            RECENT_SEARCH_CUSTOM_DIMENSION_LABEL,
                            getChannelType(action.channel)
                        )
                    )

                else -> emptyList()
            }
        },
        onTrack = onTrack
    )

    /**
     * Channel.BUY gives "buying" and every other channel gives "lettings", so a RecentSearchClick
     * on a rent search reports index 24 with "lettings".
     */
    private fun getChannelType(channel: Channel): String =
        if (channel == Channel.BUY) {
            DIMENSION_LABEL_BUY
        } else {
            DIMENSION_LABEL_LETTING
        }
}
