/*
 * Defines the fixed set of homepage tracking events, each an ActionType whose type string is set
 * when the case is built. Most cases are singleton objects with no data. RecentSearchLoaded and
 * RecentSearchClick are classes because each instance also carries a value: the recent-search
 * count as a String, or the Channel that was clicked. Open and navigate events get their type from
 * Tracking's format helpers, and the other events use literal strings.
 */
package com.cytezo.android.modules.home.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.ActionType
import com.cytezo.android.modules.tracking.domain.Tracking

/**
 * Because the class is sealed, every case is listed in this body, so a when over HomepageAction
 * can be exhaustive without an else branch.
 */
internal sealed class HomepageAction(override val type: String) : ActionType {
    /**
     * The type is the plain string "homepage", so this event is told apart from others only by its
     * class and its count payload, which is held as text rather than a number.
     */
    internal class RecentSearchLoaded(val noOfRecentSearch: String) : HomepageAction("homepage")
    internal class RecentSearchClick(val channel: Channel) : HomepageAction("navigated to recent search")
    internal object RecentSearchSwipeLeft : HomepageAction("swipe left")
    internal object RecentSearchSwipeRight : HomepageAction("swipe right")
    /**
     * The final type text is whatever Tracking.formatOpenAction returns for this label, so its
     * shape depends on that helper.
     */
    internal object OpenSignIn : HomepageAction(Tracking.formatOpenAction("sign in"))
    internal object OpenAccount : HomepageAction(Tracking.formatOpenAction("account"))
    internal object OpenAbout : HomepageAction(Tracking.formatOpenAction("about"))
    internal object OpenFaqs : HomepageAction(Tracking.formatOpenAction("faqs and feedback"))
    internal object ShareApp : HomepageAction("share app")
    internal object RateApp : HomepageAction("rate us")
    internal object NavigateForSale : HomepageAction(Tracking.formatNavigateAction("for sale"))
    internal object NavigateForRent : HomepageAction(Tracking.formatNavigateAction("for rent"))
    internal object NavigateSavedSearches : HomepageAction(Tracking.formatNavigateAction("saved searches"))
    internal object NavigateSavedProperties : HomepageAction(Tracking.formatNavigateAction("saved properties"))
    internal object NavigateCommercialSale : HomepageAction(Tracking.formatNavigateAction("commercial sale"))
    internal object NavigateCommercialRent : HomepageAction(Tracking.formatNavigateAction("commercial rent"))
    internal object NavigateOverseas : HomepageAction(Tracking.formatNavigateAction("overseas"))
    internal object NavigateFindAgents : HomepageAction(Tracking.formatNavigateAction("find agents"))
    internal object NavigateRequestValuation : HomepageAction(Tracking.formatNavigateAction("request valuation"))
    internal object SwipeLocalHomepage : HomepageAction("swipe local homepage")
    internal object NavigateRightmoveBanner : HomepageAction(Tracking.formatNavigateAction("RM destination"))
    internal object NavigateCustomerBanner : HomepageAction(Tracking.formatNavigateAction("customer destination"))
}
