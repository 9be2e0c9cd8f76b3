/*
 * Builds the navigation section of the property details screen from a property. Each entry becomes
 * an enabled, disabled or invisible UI model, and its click handler creates a route and passes it
 * to the caller's callback. Whether an entry is available depends on the property's data, on
 * whether the device has Google Maps, and on the remote config flag for my places. Routes are
 * created only when an entry is clicked, not when the state is built. Web links for schools get
 * analytics query parameters through the URL decorator.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection

import com.cytezo.android.modules.property.domain.track.PropertyDetailsModule
import com.cytezo.android.modules.webview.createWebViewRoute
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.property.LocationType
import com.cytezo.domain.property.Property
import com.cytezo.domain.sold.SoldSearchFilters
import com.cytezo.map.MapActivity
import com.cytezo.property.createStreetViewRoute
import com.cytezo.routes.Route
import com.cytezo.sold.results.view.SoldPricesActivity
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.ui.R
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * This radius is passed to the sold prices search, and the other three filter values are left
 * null.
 */
private const val SOLD_LIST_DEFAULT_RADIUS = 0.0

/**
 * Passed to the school checker web view as its only blocked URL pattern.
 */
private const val SCHOOL_CHECKER_BLOCKED_REGEXP = "^https://.*.google.com.*"
const val VIMEO_PLAYER_URL = "https://player.vimeo.com/video/"

class NavigationUiMapper @Inject constructor(
    private val deviceInfo: DeviceInfo,
    private val urlDecorator: WebAnalyticsURLDecorator,
    private val stringRes: StringResolver,
    private val remoteConfig: RemoteConfigUseCase
) {
    /**
     * Builds the three list entries first so that the showNavigationItems flag can be derived from
     * them. The map item is built separately and does not affect that flag.
     */
    fun toUiState(
        property: Property,
        onMapSelected: (Route) -> Unit,
        onStreetViewSelected: (Route) -> Unit,
        onSchoolsSelected: (Route) -> Unit,
        onSoldPricesSelected: (Route) -> Unit,
        onMyPlacesSelected: () -> Unit
    ): NavigationUiState {
        val schoolsItem = createSchoolItem(property, onSchoolsSelected)
        val soldPricesItem = createSoldPricesItem(property, onSoldPricesSelected)
        val myPlacesItem = createMyPlacesItem(onMyPlacesSelected)

        return NavigationUiState(
            mapItem = createMapItem(property, onMapSelected, onStreetViewSelected),
            showNavigationItems = schoolsItem is PropertyDetailsNavigationItemModel.Enabled ||
                soldPricesItem != null ||
                myPlacesItem is PropertyDetailsNavigationItemModel.Enabled,
            schools = schoolsItem,
            soldPrices = soldPricesItem,
            myPlaces = myPlacesItem
        )
    }

    /**
     * Checked on first use and cached for the lifetime of this mapper. createMapItem reads it only
     * when the property has a location.
     */
    private val mapsAvailable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        deviceInfo.isGoogleMapsAvailable()
    }

    /**
     * A missing location is tested before maps availability, so a property without a location on a
     * device without Google Maps shows the no-location text.
     */
    private fun createMapItem(
        property: Property,
        onMapSelected: (Route) -> Unit,
        onStreetViewSelected: (Route) -> Unit,
    ): PropertyDetailsMapItem {
        val location = property.location
        return when {
            location == null -> PropertyDetailsMapItem.Disabled(
                iconRes = com.cytezo.android.R.drawable.ic_map_pin,
                text = stringRes.resolve(
                    resId = com.cytezo.android.R.string.map_menu_map_view_no_location
                )
            )

            !mapsAvailable -> PropertyDetailsMapItem.Disabled(
                iconRes = com.cytezo.android.R.drawable.ic_map_pin,
                text = stringRes.resolve(
                    resId = com.cytezo.android.R.string.map_menu_map_view_unavailable
                )
            )

            // Location available and maps available
            else -> PropertyDetailsMapItem.Enabled(
                locationIsApproximate = location.type == LocationType.Approximate,
                latitude = location.latitude,
                longitude = location.longitude,
                onMapClick = {
                    MapActivity.propertyRoute(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        isApproximateLocation = location.type == LocationType.Approximate,
                        property = property,
                        screenName = ScreenName.PropertyDetails
                    ).also(onMapSelected)
                },
                onStreetViewClick = location.streetView?.let { streetView ->
                    {
                        createStreetViewRoute(streetView = streetView).also(onStreetViewSelected)
                    }
                }
            )
        }
    }

    /**
     * A property without a school checker URL gets Invisible. Otherwise the web view title and the
     * decorated URL are computed each time the entry is clicked.
     */
    private fun createSchoolItem(
        property: Property,
        onSchoolsSelected: (Route) -> Unit,
    ) = property.schoolCheckerUrl?.let { url ->
        PropertyDetailsNavigationItemModel.Enabled(
            iconRes = com.cytezo.android.R.drawable.ic_school,
            text = stringRes.resolve(resId = com.cytezo.android.R.string.school_checker),
            onClick = {
                createWebViewRoute(
                    title = stringRes.resolve(resId = com.cytezo.android.R.string.school_checker),
                    url = decoratedUrl(url),
                    blockedUrlRegexps = arrayOf(SCHOOL_CHECKER_BLOCKED_REGEXP)
                ).also(onSchoolsSelected)
            }
        )
    } ?: PropertyDetailsNavigationItemModel.Invisible

    /**
     * Returns Enabled for every property. A missing postcode becomes an empty string, and the sold
     * prices screen is told not to save the location.
     */
    private fun createSoldPricesItem(
        property: Property,
        onSoldPricesSelected: (Route) -> Unit,
    ) = PropertyDetailsNavigationItemModel.Enabled(
        iconRes = com.cytezo.android.R.drawable.ic_sold_prices,
        text = stringRes.resolve(resId = com.cytezo.android.R.string.sold_prices),
        onClick = {
            SoldPricesActivity.routeForResults(
                searchFilters = SoldSearchFilters(SOLD_LIST_DEFAULT_RADIUS, null, null, null),
                postcode = property.postcode.orEmpty(),
                saveLocation = false
            ).also(onSoldPricesSelected)
        }
    )

    /**
     * The my places flag is read on each toUiState call. When it is enabled, the entry is marked
     * new and calls the callback directly instead of building a route.
     */
    private fun createMyPlacesItem(
        onMyPlacesSelected: () -> Unit
    ) = when {
        remoteConfig.getConfig(RemoteConfig.MyPlaces::class.java).enabled -> {
            PropertyDetailsNavigationItemModel.Enabled(
                iconRes = R.drawable.ic_my_place,
                text = stringRes.resolve(resId = com.cytezo.android.R.string.my_places),
                onClick = onMyPlacesSelected,
                isNew = true
            )
        }

        else -> PropertyDetailsNavigationItemModel.Invisible
    }

    /**
     * Appends analytics query parameters, tagged with the further-info module, to the school
     * checker URL.
     */
    private fun decoratedUrl(url: String) =
        urlDecorator.appendQueryParams(url, PropertyDetailsModule.FurtherInfo.tag)
}
