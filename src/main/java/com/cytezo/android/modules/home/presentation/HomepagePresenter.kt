/*
 * Holds private constants: fixed web page URLs for commercial sale, commercial rent and overseas
 * listings, plus two short label strings.
 */
package com.cytezo.android.modules.home.presentation

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.execute
import com.cytezo.android.modules.about.AboutRoute
import com.cytezo.android.modules.devsettings.DevSettingsRoute
import com.cytezo.android.modules.home.domain.entity.HomePageContent.AGENTS_SECTION
import com.cytezo.android.modules.home.domain.entity.HomePageContent.HEADER
import com.cytezo.android.modules.home.domain.entity.HomePageContent.HERO
import com.cytezo.android.modules.home.domain.entity.HomePageContent.MORE
import com.cytezo.android.modules.home.domain.entity.HomePageContent.MY_RIGHTMOVE
import com.cytezo.android.modules.home.domain.track.HomePageTracker
import com.cytezo.android.modules.home.domain.usecase.GetOnboardingStatusUseCase
import com.cytezo.android.modules.home.domain.usecase.SetOnboardingStatusUseCase
import com.cytezo.android.modules.localvaluationalert.PropertyValuationRoutes
import com.cytezo.android.modules.myrightmove.MyRightmoveRoute
import com.cytezo.android.modules.onboarding.domain.OnBoardingTabletUseCase
import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.modules.recentsearch.domain.ClearRecentSearchUseCase
import com.cytezo.android.modules.recentsearch.domain.LoadRecentSearchUseCase
import com.cytezo.android.modules.savedproperty.view.SavedPropertyRoute
import com.cytezo.android.modules.savedsearch.SavedSearchRoute
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.android.modules.search.domain.ResultsViewType.GALLERY_VIEW
import com.cytezo.android.modules.search.domain.ResultsViewType.LIST_VIEW
import com.cytezo.android.modules.search.domain.ResultsViewType.MAP_VIEW
import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType.NAVIGATE_TO
import com.cytezo.android.modules.tracking.domain.entity.TrackingEventType.OPENED_MENU
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.android.modules.whatsnew.domain.entity.WhatsNewStatus
import com.cytezo.android.modules.whatsnew.domain.usecase.GetWhatsNewStatusUseCase
import com.cytezo.android.modules.whatsnew.presentation.WhatsNewRoutes
import com.cytezo.android.utils.Success
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Date

private const val COMMERCIAL_PROPERTIES_FOR_SALE_URL = "https://www.homesearch.example/commercial-property-for-sale.html"
private const val COMMERCIAL_PROPERTIES_TO_RENT_URL = "https://www.homesearch.example/commercial-property-to-let.html"
private const val OVERSEAS_URL = "https://www.homesearch.example/overseas-property.html"
private const val MENU_LABEL = "header"
private const val SHARE_LABEL = "application"

/*
 * Drives the home screen: the presenter answers view callbacks by loading data through use cases,
 * reporting analytics through HomePageTracker and telling the HomepageView what to show or where
 * to go. Lifecycle calls come first: created checks the what's-new status, asks for the app rating
 * prompt and records first-run onboarding, while resumed reloads recent searches and the tablet
 * onboarding check each time the screen returns. Recent searches are read newest first, and that
 * same reversed list is read again when a row is tapped, so the tapped position maps to the row
 * shown. Menu, hero, section and link taps each log a navigation event tagged with their home page
 * area, then route the view.
 */

/**
 * The view and whatsNewDescription are supplied per screen through Factory, while the other
 * dependencies are injected. The view is handed to BasePresenter and read back as the nullable
 * view, so every view call below is skipped when it is null.
 */
class HomepagePresenter @AssistedInject constructor(
    private val loadResultsPreference: LoadResultsViewPreferenceUseCase,
    private val getRecentSearchUseCase: LoadRecentSearchUseCase,
    private val clearRecentSearchUseCase: ClearRecentSearchUseCase,
    private val getWhatsNewStatus: GetWhatsNewStatusUseCase,
    private val getOnboardingStatusUseCase: GetOnboardingStatusUseCase,
    private val setOnboardingStatusUseCase: SetOnboardingStatusUseCase,
    private val homePageTracker: HomePageTracker,
    @Assisted private val whatsNewDescription: String,
    private val onBoardingUseCase: OnBoardingTabletUseCase,
    private val recentSearchFormatter: RecentSearchFormatter,
    dispatchers: CoroutineDispatchers,
    @Assisted view: HomepageView
) : BasePresenter<HomepageView>(dispatchers, view) {

    /**
     * Runs once when the screen is created. A deep link is tracked only if one was passed. A
     * failed what's-new lookup is ignored, so the rating prompt and the onboarding check still
     * run. When the status is ReadyToShow, the what's-new route is requested before the rating
     * prompt is triggered.
     */
    fun created(deeplink: String? = null) = interact {
        deeplink?.let { homePageTracker.trackDeeplink(it) }
        if (whatsNewDescription != "none") {
            val result = io { getWhatsNewStatus.execute(whatsNewDescription) }
            if (result is Success) {
                getWhatsNewStatusSuccess(result.value)
            }
        }
        view?.triggerAppRatingView()
        getOnboardingStatus()
    }

    /**
     * Runs on every resume so the recent search panel reflects searches added or cleared since. An
     * empty list hides the panel rather than leaving rows from an earlier resume on screen.
     */
    fun resumed() {
        interact {
            homePageTracker.registerVew()
            val criteria = getRecentSearches()
            if (criteria.isEmpty()) {
                hideRecentSearches()
            } else {
                loadRecentSearches(criteria)
            }
            // Tablet onboarding is checked again on each resume, so it is shown whenever the use
            // case still reports it as required.
            if (io { onBoardingUseCase.isTabletOnBoardingRequired() }) {
                view?.displayOnBoarding()
            }
        }
    }

    /**
     * The position indexes the newest-first list from getRecentSearches, which is the same order
     * passed to the view. With stored searches A, B, C, the rows read C, B, A and position 0 opens
     * C. getOrNull makes an out-of-range position do nothing, for example after the list shrank.
     * The saved results view preference decides between list, map or gallery.
     */
    fun selectRecentSearch(position: Int) = interact {
        getRecentSearches().getOrNull(position)?.let { criteria ->
            val resultsView = io { loadResultsPreference() }
            goToPropertySearchResults(resultsView, criteria, position)
        }
    }

    /**
     * Only logs the menu opening; no navigation follows.
     */
    fun menuOpened() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                OPENED_MENU,
                "header",
                HEADER
            )
        }
    }

    /**
     * The header, hero, section and link actions below share one pattern: the navigation event,
     * with the target's screen tag and home page area, is handed to background, and the view is
     * then told to navigate directly.
     */
    fun openAccount() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                ScreenName.MyRightMove.tag,
                HEADER
            )
        }
        view?.navigateTo(MyRightmoveRoute.createMyRightmoveRoute())
    }

    fun signIn() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                ScreenName.Login.tag,
                HEADER
            )
        }
        view?.navigateToSignIn(UserAccountRoutes.createSignInRoute())
    }

    fun openAbout() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                ScreenName.About.tag,
                HEADER
            )
        }
        view?.navigateTo(AboutRoute.createAboutScreenRoute())
    }

    fun openFaqs() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                ScreenName.AboutFaq.tag,
                HEADER
            )
        }
        view?.navigateTo(AboutRoute.createFAQScreenRoute())
    }

    /**
     * Logs the share action only; the view is not called here.
     */
    fun shareApp() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                TrackingEventType.SHARE,
                "application",
                HEADER
            )
        }
    }

    /**
     * The tracked filter screen name comes from the BUYING tracking channel, while the route takes
     * Channel.BUY's type. selectForRent pairs LETTINGS with Channel.RENT in the same way.
     */
    fun selectForSale() {
        background {
            val screenName = ScreenName.Filters.fromChannel(ScreenChannel.BUYING)
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                screenName,
                HERO
            )
        }
        view?.navigateTo(PropertySearchRoutes.createPropertySearchCriteriaRoute(Channel.BUY.type))
    }

    fun selectForRent() {
        background {
            val screenName = ScreenName.Filters.fromChannel(ScreenChannel.LETTINGS)
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                screenName,
                HERO
            )
        }
        view?.navigateTo(PropertySearchRoutes.createPropertySearchCriteriaRoute(Channel.RENT.type))
    }

    fun selectSavedSearches() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                ScreenName.SavedSearchesIndependent.tag,
                MY_RIGHTMOVE
            )
        }
        view?.navigateTo(SavedSearchRoute.createSavedSearchRoute())
    }

    fun selectSavedProperties() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                ScreenName.SavedPropertiesIndependent.tag,
                MY_RIGHTMOVE
            )
        }
        view?.navigateTo(SavedPropertyRoute.createSavedPropertyRoute())
    }

    /**
     * The same address is both the tracked target and the page the view opens, so the two literals
     * must match for analytics to name the page actually shown. The two methods below follow the
     * same rule.
     */
    fun openCommercialForSale() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                "https://www.homes.example/commercial-property-for-sale.html",
                MORE
            )
        }
        view?.openUrl("https://www.homes.example/commercial-property-for-sale.html")
    }

    fun openCommercialForRent() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                "https://www.homes.example/commercial-property-to-let.html",
                MORE
            )
        }
        view?.openUrl("https://www.homes.example/commercial-property-to-let.html")
    }

    fun openOverseas() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                "https://www.homes.example/overseas-property.html",
                MORE
            )
        }
        view?.openUrl("https://www.homes.example/overseas-property.html")
    }

    /**
     * Tracked under the agents section rather than the header, unlike the account and about
     * entries.
     */
    fun openRequestValuation() {
        background {
            homePageTracker.trackFirebaseNavigationEvent(
                NAVIGATE_TO,
                ScreenName.RequestValuation.tag,
                AGENTS_SECTION,
            )
        }
        view?.navigateTo(PropertyValuationRoutes.createPropertyValuationPostcodeRoute())
    }

    /**
     * Unlike the other navigation methods, this one logs no event.
     */
    fun selectDevSettings() {
        view?.navigateTo(DevSettingsRoute.createDevSettingsRoute())
    }

    /**
     * Only shows the confirmation dialog; nothing is deleted until clearRecentSearchesConfirmed is
     * called.
     */
    fun selectClearRecentSearches() {
        view?.showClearRecentSearchesDialog()
        background { homePageTracker.clearRecentSearchesSelected() }
    }

    /**
     * The panel is hidden at once, before the stored searches are cleared in background, so the
     * screen does not wait on the deletion. The next resume reads the stored list again and hides
     * the panel if it is empty.
     */
    fun clearRecentSearchesConfirmed() {
        view?.hideRecentSearchView()
        background {
            clearRecentSearchUseCase.clearRecentSearches()
            homePageTracker.recentSearchesCleared()
        }
    }

    /**
     * Any status other than ReadyToShow leaves the user on the home screen.
     */
    private fun getWhatsNewStatusSuccess(status: WhatsNewStatus) {
        if (status == WhatsNewStatus.ReadyToShow) view?.navigateTo(WhatsNewRoutes.createWhatsNewRoute())
    }

    /**
     * The tracked count is the number of criteria, for example 3 for three searches. The formatter
     * turns the same ordered list into the rows the view shows.
     */
    private fun loadRecentSearches(criteriaList: List<PropertySearchCriteria>) {
        background { homePageTracker.trackRecentSearchesLoaded(criteriaList.count()) }
        view?.showRecentSearchView(recentSearchFormatter.mapModels(criteriaList))
    }

    private fun hideRecentSearches() {
        view?.hideRecentSearchView()
    }

    /**
     * reversed() flips the order the use case returns. Both the displayed rows and
     * selectRecentSearch rely on this one method, so an order change here moves both together and
     * positions stay aligned.
     */
    private suspend fun getRecentSearches(): List<PropertySearchCriteria> {
        return io {
            getRecentSearchUseCase.loadRecentSearches().reversed()
        }
    }

    /**
     * The result is handled only through onSuccess, so a failed read changes no onboarding status
     * and tracks nothing.
     */
    private fun getOnboardingStatus() = interact {
        val result = io { getOnboardingStatusUseCase.execute(UseCase.NoParams()) }
        result.onSuccess {
            getOnboardingSuccess(it)
        }
    }

    /**
     * Acts only for a user who has not onboarded: global attributes are tracked with today's date
     * and the status is saved. Later launches then read true and skip both steps.
     */
    private fun getOnboardingSuccess(hasUserOnBoardedBefore: Boolean) {
        if (!hasUserOnBoardedBefore) {
            background { homePageTracker.trackGlobalAttributes(getCurrentDate()) }
            background { setOnboardingStatusUseCase.execute() }
        }
    }

    /**
     * The pattern gives a zero-padded year, month and day joined by hyphens. It uses the device's
     * default locale and time zone.
     */
    private fun getCurrentDate(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date())
    }

    private fun goToPropertySearchResults(
        preference: ResultsViewType,
        criteria: PropertySearchCriteria,
        position: Int
    ) {
        // The analytics screen name combines the saved view type with the criteria's channel
        // mapped to a tracking channel. The tracked position is the tapped row in the newest-first
        // list.
        background {
            val screenNameTag = getScreenName(preference, criteria.channel.toAnalyticsChannel())
            homePageTracker.trackRecentSearchNavigation(screenNameTag, criteria.channel, position)
        }
        view?.navigateToResults(preference, criteria)
    }

    /**
     * The when is used as an expression over every ResultsViewType, so a new value added to that
     * type fails compilation here until it gets a branch. For example, MAP_VIEW takes its name
     * from PropertySearchMap for the given channel.
     */
    private fun getScreenName(preference: ResultsViewType, channel: ScreenChannel): String {
        return when (preference) {
            LIST_VIEW -> {
                ScreenName.PropertySearchList.fromChannel(channel)
            }

            MAP_VIEW -> {
                ScreenName.PropertySearchMap.fromChannel(channel)
            }

            GALLERY_VIEW -> {
                ScreenName.PropertySearchGallery.fromChannel(channel)
            }
        }
    }

    /**
     * Dagger fills the other constructor arguments; callers supply only the view and the
     * what's-new description.
     */
    @AssistedFactory
    interface Factory {
        /**
         * @param view - The view that the presenter belongs to.
         * @param whatsNewDescription - Passed to the what's new status check; "none" skips the check.
         */
        fun create(view: HomepageView, whatsNewDescription: String): HomepagePresenter
    }
}
