/*
 * Turns search results into the state the multi-pin map renders, and turns map data back into
 * domain types. toMapProperties adds newly mapped summaries after the pins already shown, decides
 * whether the search boundary is drawn, and picks a populated state or a no-results state. Each
 * pin carries a PropertyInfo built from its summary, which toPropertySummaryView later reads back.
 * The mapper keeps no mutable state of its own.
 */
package com.cytezo.map.multipin

import com.cytezo.domain.locationsearch.Boundary
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.mis.entity.PropertySummaryView
import com.cytezo.domain.propertysearch.ProductType
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.search.PropertySummary
import com.cytezo.domain.track.PropertyInfo
import com.cytezo.map.R
import com.cytezo.map.multipin.domain.MapBoundary
import com.cytezo.map.multipin.domain.MapResultsCountFormatter
import com.cytezo.map.multipin.domain.MultiPinMapProperty
import com.cytezo.map.multipin.domain.MultiPinMapState
import com.cytezo.map.multipin.domain.MultiPinSearchPaginationStatus
import com.cytezo.map.multipin.domain.SearchResultsMetaData
import com.cytezo.utility.android.StringResolver

internal class MultiPinSearchResultsMapper(
    private val formatter: MapResultsCountFormatter,
    private val stringResolver: StringResolver
) {

    fun toMapProperties(
        current: List<MultiPinMapProperty>,
        summaries: List<PropertySummary>,
        metaData: SearchResultsMetaData,
        criteria: PropertySearchCriteria
    ): MultiPinMapState {
        // Pages accumulate: existing pins stay first and new ones are added in summary order with
        // no de-duplication, so a summary already in current appears twice.
        val properties = current + summaries.map(::toMapProperty)
        // The boundary is only shown for radius-less lat/long boxes, regions and outcodes
        val mapBoundary = criteria.location.boundary?.let { boundary ->
            if (criteria.filters.radius <= NO_RADIUS && criteria.location.isLatLongBox
                || criteria.location.isRegion
                || criteria.location.isOutcode
            ) {
                // Because && binds tighter than ||, a lat/long box needs a radius at or below 0.0,
                // while regions and outcodes show their boundary at any radius. For example, a box
                // with radius 0.5 gives null, and a missing boundary always gives null.
                boundary.toMapBoundary()
            } else {
                null
            }
        }
        // The choice rests on the combined list, so a later page with no new summaries still
        // yields Properties while earlier pins exist. Only a fully empty result drops pagination
        // and counter in favour of the change-filters prompt.
        return when {
            properties.isNotEmpty() -> MultiPinMapState.Properties(
                properties = properties,
                pagination = metaData.status,
                searchResultsCounter = toCounter(metaData.receivedCount, metaData.total),
                visibleSearchBoundary = mapBoundary,
            )

            else -> MultiPinMapState.NoProperties(
                noPropertiesMessage = R.string.map_no_properties,
                cta = MultiPinMapState.CTA.ChangeFilters
            )
        }
    }

    /**
     * Gives no pins, MoreAvailable pagination and a null counter, because toCounter skips the
     * formatter when total is null.
     */
    fun toLoadingState(): MultiPinMapState = MultiPinMapState.Properties(
        properties = listOf(),
        pagination = MultiPinSearchPaginationStatus.MoreAvailable,
        searchResultsCounter = toCounter(
            receivedCount = 0,
            total = null,
        )
    )

    /**
     * Uses the searched location's name, falling back to the generic results string only when the
     * name is null.
     */
    fun toTitle(criteria: PropertySearchCriteria): String = criteria.location.name ?: stringResolver.resolve(
        stringRes = R.string.map_search_results
    )

    /**
     * Packs the map boundary's four edges into a lat/long box identifier, so the visible area can
     * be searched as a location.
     */
    fun toSearchableLocation(boundary: MapBoundary): SearchableLocation =
        SearchableLocation(
            locationId = SearchableLocation.getLatLongBoxIdentifier(
                east = boundary.eastLongitude,
                west = boundary.westLongitude,
                south = boundary.southLatitude,
                north = boundary.northLatitude
            )
        )

    /**
     * Yields null unless the pin's analyticsInfo is a PropertyInfo. isFeatured recovers the
     * FEATURED product type written by toPropertyInfo, and the culture code is fixed.
     */
    fun toPropertySummaryView(property: MultiPinMapProperty): PropertySummaryView? =
        property.analyticsInfo?.let { it as? PropertyInfo }?.let { analyticsInfo ->
            PropertySummaryView(
                propertyIdentifier = property.id,
                branchIdentifier = analyticsInfo.branchId,
                transactionType = analyticsInfo.transactionType,
                isPremium = property.isPremium,
                cultureCode = "GB",
                isFeatured = ProductType.fromType(analyticsInfo.productType) == ProductType.FEATURED,
                isBrandPlus = analyticsInfo.brandPlus,
            )
        }

    /**
     * Missing thumbnails and property types become empty strings, and empty qualifiers and
     * secondary prices become null. Every pin starts unvisited, with no distance.
     */
    private fun toMapProperty(summary: PropertySummary): MultiPinMapProperty =
        MultiPinMapProperty(
            id = summary.identifier,
            distance = null,
            imageUrl = summary.thumbnailPhotos.firstOrNull()?.url ?: "",
            price = summary.primaryPrice,
            priceQualifier = summary.displayPriceQualifier.takeIf { it.isNotEmpty() },
            secondaryPrice = summary.secondaryPrice.takeIf { it.isNotEmpty() },
            address = summary.address,
            propertyType = summary.propertyType ?: "",
            isPremium = summary.isPremiumDisplay,
            isVisited = false,
            status = summary.status,
            location = summary.let {
                // Coordinates are kept only when isShowMap is true and both are present; otherwise
                // the pin gets Location.Unavailable.
                val location = MultiPinMapProperty.Location.Available(
                    latitude = summary.latitude?.value ?: 0.0,
                    longitude = summary.longitude?.value ?: 0.0
                )
                if (summary.isShowMap && summary.latitude != null && summary.longitude != null) {
                    location
                } else {
                    null
                }
            } ?: MultiPinMapProperty.Location.Unavailable,
            bedrooms = summary.bedrooms,
            analyticsInfo = toPropertyInfo(summary),
        )

    private fun toPropertyInfo(summary: PropertySummary) =
        PropertyInfo(
            propertyId = summary.identifier,
            branchId = summary.branch.identifier,
            isYearNew = summary.isInList,
            bedrooms = summary.bedrooms,
            shared = summary.isHidden,
            photoCount = summary.photoCount,
            floorPlanCount = summary.floorplanCount,
            propertyType = summary.propertyType,
            productType = when {
                // Order sets precedence: a summary that is both featured and premium display is
                // recorded as FEATURED.
                summary.isFeaturedCustomer -> ProductType.FEATURED.type
                summary.isPremiumDisplay -> ProductType.PREMIUM.type
                else -> ProductType.STANDARD.type
            },
            addedOnDate = summary.sortDate,
            price = summary.price,
            transactionType = when (summary.transactionType) {
                // Any transaction type other than BUY or RENT maps to "unknown"; the keywords
                // below are de-duplicated by toSet.
                TransactionType.BUY -> "buy"
                TransactionType.RENT -> "rent"
                else -> "unknown"
            },
            referencedKeywords = summary.keywordList.map { it.keyword }.toSet(),
            brandPlus = summary.branch.hasBrandPlus
        )

    /**
     * The counter is formatted only when the total is known; a null total gives a null counter.
     */
    private fun toCounter(
        receivedCount: Int,
        total: Int?
    ) = total?.let {
        formatter.formatResultsCount(receivedCount, it)
    }

    private fun Boundary.toMapBoundary() =
        MapBoundary(
            northLatitude = northLatitude,
            eastLongitude = eastLongitude,
            southLatitude = southLatitude,
            westLongitude = westLongitude,
        )

    private companion object {
        // Radius values at or below this count as no radius, so a negative radius also lets a
        // lat/long box show its boundary.
        const val NO_RADIUS = 0.0
    }
}
