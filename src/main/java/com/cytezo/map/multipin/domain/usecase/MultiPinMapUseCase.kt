/*
 * Defines what a multi-pin map screen can ask of its data source: a state flow and title to
 * render, a filter summary, paging through autoLoadMore, and searches by drawn area, boundary or
 * polygon. Extra features sit in Capabilities as nullable parts, so a map type opts in only to the
 * ones it supplies. Most members have defaults (no filters, empty Capabilities, no errors, no-op
 * searches), so implementations need only state, title, autoLoadMore and getAnalytics. Instances
 * are built through Factory from a MapType.MultiPin and a tracker.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.map.MapType
import com.cytezo.map.drawnarea.domain.DrawnArea
import com.cytezo.map.multipin.domain.model.FavouriteChannel
import com.cytezo.map.multipin.domain.model.FavouriteLocation
import com.cytezo.map.multipin.domain.model.FavouriteTransaction
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.model.MultiPinNavigation
import com.cytezo.map.multipin.domain.tracking.MultiPinMapTracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

public interface MultiPinMapUseCase {
    public val state: Flow<MultiPinMapState>
    public val title: String

    public val filterCriteria: MultiPinFilters
        get() = MultiPinFilters.None

    public val capabilities: Capabilities
        get() = Capabilities()

    public suspend fun autoLoadMore()

    /**
     * By default a retry just calls autoLoadMore again; implementations that remember a failed
     * request can override this.
     */
    public suspend fun retryLastRequest() {
        autoLoadMore()
    }

    /**
     * All three searchProperties overloads do nothing unless overridden, so map types without area
     * search can leave them out.
     */
    public suspend fun searchProperties(area: DrawnArea) {}
    public suspend fun searchProperties(boundary: MapBoundary) {}
    public suspend fun searchProperties(polygon: List<GeoPoint>) {}

    public fun getAnalytics(id: Long): MapAnalyticsInfo?

    public fun interface Factory {
        public fun create(
            mapType: MapType.MultiPin,
            tracker: MultiPinMapTracker,
        ): MultiPinMapUseCase
    }

    /**
     * Every feature part defaults to null and navigation to None, so Capabilities() describes a
     * map with none of these features.
     */
    public data class Capabilities(
        val propertySearch: PropertySearch? = null,
        val favouritesFilters: FavouritesFilters? = null,
        val impressionTracking: ImpressionTracking? = null,
        val navigation: MultiPinNavigation = MultiPinNavigation.None,
    )

    public interface MultiPinFilters {
        public val count: Int

        public data object None : MultiPinFilters {
            override val count: Int = 0
        }

        public data class SearchResults(
            val transactionType: TransactionType,
            override val count: Int,
        ) : MultiPinFilters

        public data class Favourites(
            val transaction: TransactionType?,
            val propertyType: SavedPropertyPropertyType?,
            val location: SavedPropertyLocation?,
        ) : MultiPinFilters {
            /**
             * Counts only the filters that are set: with transaction and location set and
             * propertyType null, the count is 2.
             */
            override val count: Int = listOfNotNull(transaction, propertyType, location).size
        }
    }

    /**
     * Defaults to an empty flow, which completes without emitting any error.
     */
    public val dismissibleErrors: Flow<MultiPinDismissibleError>
        get() = emptyFlow()

    public interface PropertySearch {
        public val currentCriteria: PropertySearchCriteria
        public fun isSaved(): Boolean
        public fun isSearchSaveable(): Boolean
        public val saveSearchErrorMessage: String?

        public val initialDrawnAreaVertices: List<GeoPoint>?

        public fun onSavedSearchParamsUpdated(params: SavedSearchParams)

        public suspend fun deleteSavedSearch(fromModal: Boolean): Boolean

        public fun trackFiltersClicked()
        public fun trackSaveSearchNavigation()
        public fun trackSignInNavigation()

        public suspend fun getShouldSkipDeleteConfirmation(): Boolean?
        public suspend fun setShouldSkipDeleteConfirmation(value: Boolean)
    }

    public sealed interface HeaderData {
        public data class Enabled(
            val propertyCount: String,
            val ctaAvailable: Boolean,
        ) : HeaderData

        public data object Disabled : HeaderData
    }

    public interface FavouritesFilters {
        public suspend fun applyFilters(
            transaction: FavouriteTransaction,
            channel: FavouriteChannel,
            location: FavouriteLocation,
        )

        public val maxSupportedPropertiesExceed: Boolean
        public val maxSupportedNumber: Int
    }

    public interface ImpressionTracking {
        public suspend fun onPropertyDisplayed(index: Int)
        public fun flushEvents()
    }
}
