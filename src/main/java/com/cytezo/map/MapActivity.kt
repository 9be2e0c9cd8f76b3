/*
 * Hosts the map screens in one activity. Each companion route stores a MapType value under
 * MAP_TYPE_KEY in the Route it builds, and onCreate reads that value back to pick a screen.
 * MultiPin values (search results, favourites, a titled list) open the multi-pin screen with the
 * injected launchers. SinglePin values (property, sold property, branch, enquiry) open the
 * single-pin screen. Both screens send navigation back through startActivity and call finish on
 * back.
 */
package com.cytezo.map

import android.os.Bundle
import androidx.activity.compose.setContent
import com.cytezo.domain.property.Property
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.common.MapNavigator
import com.cytezo.map.multipin.ui.MultiPinMapScreen
import com.cytezo.map.singlepin.ui.SinglePinMapScreen
import com.cytezo.routes.Route
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.routes.startActivity
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Entry point to map.
 *
 * To launch map screen use one of the routes provided by the companion object.
 */
@AndroidEntryPoint
internal class MapActivity : Hilt_MapActivity() {

    /**
     * Hilt fills this and the other lateinit fields inside super.onCreate, so none of them can be
     * read before that call returns.
     */
    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var mapNavigator: MapNavigator

    @Inject
    lateinit var signInLauncher: SignInLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the injected fields used below are only set once this call has returned.
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeSupport()
        // Runs before setContent, so the orientation rule is in place before any screen is
        // composed.
        orientationLocker.lockOrientationForPhones(this)

        // Null when the extra is absent or cannot be read as a MapType; that case is handled by
        // the null branch below.
        val type = intent.getParcelableExtra<MapType>(MAP_TYPE_KEY)

        // The type is read once, outside the composition, so recomposing the screens never reads
        // the intent again.
        setContent {
            RmTheme {
                when (type) {
                    is MapType.MultiPin -> {
                        // Only the multi-pin screen gets filter, sign-in and save-search
                        // launchers; the single-pin screen gets just navigation and back
                        // callbacks.
                        MultiPinMapScreen(
                            filterLauncher = mapNavigator.filterLauncher,
                            signInLauncher = signInLauncher,
                            saveSearchAlertLauncher = mapNavigator.saveSearchAlertLauncher,
                            onNavigate = { route -> startActivity(route) },
                            onBack = { finish() },
                        )
                    }

                    is MapType.SinglePin -> {
                        SinglePinMapScreen(
                            onNavigate = { route -> startActivity(route) },
                            onBack = { finish() },
                        )
                    }

                    // With no usable type, nothing is drawn and the activity closes itself during
                    // composition.
                    null -> finish()
                }
            }
        }
    }

    /**
     * Every route below targets this activity and puts exactly one MapType under MAP_TYPE_KEY, so
     * each builder decides which screen branch onCreate takes.
     */
    companion object {

        /**
         * initialSortType may be null and is stored as given inside the MultiPin.Search value.
         */
        fun searchResultsRoute(
            criteria: PropertySearchCriteria,
            savedSearchParams: SavedSearchParams,
            initialSortType: SortType?,
        ): Route = Route.to(MapActivity::class.java).param(
            param = MAP_TYPE_KEY,
            value = MapType.MultiPin.Search(criteria, savedSearchParams, initialSortType),
        ).create()

        fun favouritesRoute(): Route = Route.to(MapActivity::class.java).param(
            param = MAP_TYPE_KEY,
            value = MapType.MultiPin.Favourites,
        ).create()

        /**
         * This is the only single-pin route that carries a Property and a ScreenName along with
         * its coordinates.
         */
        fun propertyRoute(
            latitude: Double,
            longitude: Double,
            isApproximateLocation: Boolean,
            property: Property,
            screenName: ScreenName,
        ): Route = Route.to(MapActivity::class.java).param(
            param = MAP_TYPE_KEY,
            value = MapType.SinglePin.Property(
                latitude = latitude,
                longitude = longitude,
                isApproximateLocation = isApproximateLocation,
                property = property,
                screenName = screenName,
            ),
        ).create()

        fun soldPropertyRoute(
            latitude: Double,
            longitude: Double,
            isApproximateLocation: Boolean,
        ): Route = Route.to(MapActivity::class.java).param(
            param = MAP_TYPE_KEY,
            value = MapType.SinglePin.SoldProperty(
                latitude = latitude,
                longitude = longitude,
                isApproximateLocation = isApproximateLocation,
            ),
        ).create()

        fun branchLocationRoute(
            latitude: Double,
            longitude: Double,
            brandName: String,
        ): Route = Route.to(MapActivity::class.java).param(
            param = MAP_TYPE_KEY,
            value = MapType.SinglePin.Branch(
                latitude = latitude,
                longitude = longitude,
                brandName = brandName,
            ),
        ).create()

        /**
         * Opens the multi-pin screen for a list identified by listId, with listTitle carried
         * alongside it.
         */
        fun propertyListRoute(
            listTitle: String,
            listId: String,
        ): Route = Route.to(MapActivity::class.java).param(
            param = MAP_TYPE_KEY,
            value = MapType.MultiPin.List(listTitle, listId),
        ).create()

        fun enquiryDetailsRoute(
            latitude: Double,
            longitude: Double,
            isApproximateLocation: Boolean,
            channel: Channel,
        ): Route = Route.to(MapActivity::class.java).param(
            param = MAP_TYPE_KEY,
            value = MapType.SinglePin.Enquiry(
                latitude = latitude,
                longitude = longitude,
                isApproximateLocation = isApproximateLocation,
                channel = channel,
            ),
        ).create()
    }
}

/**
 * Used both to write the extra in the routes and to read it in onCreate, so changing it changes
 * both sides together.
 */
internal const val MAP_TYPE_KEY = "MAP_TYPE_KEY"
