/*
 * Supplies the app's implementations of the navigation and launcher interfaces that feature
 * modules depend on, as factory functions on a companion object. Navigators turn feature requests
 * into concrete routes: saved searches, valuation, the sold price map, street view, list and
 * gallery search results, and property details. Launchers wrap activity result contracts.
 */
package com.cytezo.android.utils.navigation

import com.cytezo.account.faq.domain.FaqNavigator
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.modules.user.presentation.ChallengeHandler
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.MapActivity
import com.cytezo.map.common.MapFilterLauncher
import com.cytezo.map.common.MapNavigator
import com.cytezo.map.common.MapSaveSearchAlertLauncher
import com.cytezo.property.streetview.StreetViewActivity
import com.cytezo.routes.Route
import com.cytezo.routes.account.ChallengeLauncher
import com.cytezo.routes.account.CreateAccountLauncher
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.sold.SoldPricesFilterLauncher
import com.cytezo.sold.SoldPricesNavigator
import com.cytezo.valuation.ValuationActivity

interface NavigationModule {
    companion object {
        /**
         * Each property getter builds a new Route every time it is read.
         */
        fun faqNavigator(): FaqNavigator = object : FaqNavigator {
            override val routeToSavedSearches: Route
                get() = UserAccountRoutes.createSavedSearchRoute()

            override val routeToPropertyValuation: Route
                get() = ValuationActivity.route()
        }

        fun soldPricesNavigator(): SoldPricesNavigator = object : SoldPricesNavigator {
            // Returns a new launcher on each call. The caller must use the same instance for both
            // launcher() and launch(), because the launcher it registers is stored in that
            // instance.
            override fun filterLauncher(): SoldPricesFilterLauncher =
                SoldPricesFilterLauncherImpl()

            override fun mapRoute(
                latitude: Double,
                longitude: Double,
                isApproximateLocation: Boolean,
            ): Route =
                MapActivity.soldPropertyRoute(latitude, longitude, isApproximateLocation)

            // The same details route as mapNavigator's: both need only the id.
            override fun getPropertyDetailsRoute(propertyId: Long): Route =
                propertyId.createPropertyDetailsRoute()
        }

        /**
         * Returns a new instance on each call, so a caller must keep one instance for both
         * composing and launching.
         */
        fun signInLauncher(): SignInLauncher =
            SignInLauncherImpl()

        fun createAccountLauncher(): CreateAccountLauncher =
            CreateAccountLauncherImpl()

        fun mapNavigator(): MapNavigator = object : MapNavigator {
            // This is a getter, not a stored value. Each read gives a fresh MapFilterLauncherImpl
            // with no launcher set, so calling launch() on a different read from the one whose
            // launcher() was composed starts nothing.
            override val filterLauncher: MapFilterLauncher
                get() = MapFilterLauncherImpl()

            // Behaves the same way as filterLauncher: every read gives a fresh instance.
            override val saveSearchAlertLauncher: MapSaveSearchAlertLauncher
                get() = MapSaveSearchAlertLauncherImpl()

            override fun getRouteToStreetView(latitude: Double, longitude: Double): Route {
                return StreetViewActivity.simpleRoute(latitude, longitude)
            }

            // The list and gallery routes differ only in the ResultsViewType they pass. sortType
            // may be null and is passed through unchanged.
            override fun getListRoute(
                criteria: PropertySearchCriteria,
                savedSearchParams: SavedSearchParams,
                sortType: SortType?,
            ): Route = PropertySearchRoutes.createSearchRoute(
                resultsViewType = ResultsViewType.LIST_VIEW,
                criteria = criteria,
                savedSearchParams = savedSearchParams,
                sortType = sortType,
            )

            override fun getGalleryRoute(
                criteria: PropertySearchCriteria,
                savedSearchParams: SavedSearchParams,
                sortType: SortType?,
            ): Route = PropertySearchRoutes.createSearchRoute(
                resultsViewType = ResultsViewType.GALLERY_VIEW,
                criteria = criteria,
                savedSearchParams = savedSearchParams,
                sortType = sortType,
            )

            override fun getPropertyDetailsRoute(propertyId: Long): Route =
                propertyId.createPropertyDetailsRoute()
        }

        /**
         * No wrapper is built: the given ChallengeHandler is returned as the ChallengeLauncher.
         */
        fun challengeLauncher(handler: ChallengeHandler): ChallengeLauncher = handler
    }
}
