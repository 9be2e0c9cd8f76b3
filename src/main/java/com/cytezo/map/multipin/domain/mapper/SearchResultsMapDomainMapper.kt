/*
 * Converts property search results and search areas between domain types and the multi-pin map's
 * models. toMapProperties appends newly received summaries to the properties already on the map
 * and pairs them with a result-count header and the search boundary, while emptyState gives the
 * starting state. The toSearchableLocation overloads encode a visible map box, a drawn polygon or
 * a stored drawn area as a location identifier. toDrawnAreaVertices reverses the user-defined
 * forms, first by stored area id and then by decoding the polyline. Analytics data travels inside
 * each map property as PropertyInfo and is read back by toPropertySummaryView.
 */
package com.cytezo.map.multipin.domain.mapper

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.cytezo.domain.locationsearch.Boundary
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.mis.entity.PropertySummaryView
import com.cytezo.domain.propertysearch.KeywordMatch
import com.cytezo.domain.propertysearch.ProductType
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.search.PropertySummary
import com.cytezo.domain.track.PropertyInfo
import com.cytezo.map.R
import com.cytezo.map.drawnarea.domain.DrawnArea
import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore
import com.cytezo.map.multipin.domain.PolylineEncoder
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.domain.model.MultiPinMapProperty
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.domain.model.MultiPinSearchStatus
import com.cytezo.map.multipin.domain.model.NoPropertiesCta
import com.cytezo.map.multipin.domain.model.NoPropertiesMessage
import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCase
import com.cytezo.map.multipin.domain.usecase.SearchResultsMetaData
import com.cytezo.utility.android.StringResolver

class SearchResultsMapDomainMapper(
    private val formatter: MapResultsCountFormatter,
    private val stringResolver: StringResolver,
    private val encoder: PolylineEncoder,
    private val drawnAreaGeometry: DrawnAreaGeometryStore
) {

    /**
     * Existing properties come first, followed by the new page. The header is disabled when the
     * total is unknown; with receivedCount 25 and total 1200, the text is "25 of 1,200 results".
     */
    fun toMapProperties(
        current: List<MultiPinMapProperty>,
        summaries: List<PropertySummary>,
        metaData: SearchResultsMetaData,
        criteria: PropertySearchCriteria
    ): MultiPinMapState {
        val mapProperties = summaries.map { it.toMapProperty() }
        val properties = current + mapProperties
        val status = metaData.status
        val counter = metaData.receivedCount.toCounter(metaData.total)
        // The boundary is dropped for user-defined areas, so only named or box searches report
        // one.
        val boundary = criteria.location.boundary.toMapBoundary()
            .takeIf { !criteria.location.isUserDefinedArea }

        // An empty result offers ChangeFilters and still carries the boundary; the header's
        // load-more action is always off here.
        return if (properties.isEmpty()) {
            MultiPinMapState.NoProperties(
                headerData = counter.toHeaderData(false),
                message = NoPropertiesMessage.Message(R.string.map_no_properties, NoPropertiesCta.ChangeFilters),
                boundary = boundary
            )
        } else {
            // The header's load-more action is on only while the status is MoreAvailable.
            MultiPinMapState.Properties(
                properties,
                counter.toHeaderData(status == MultiPinSearchStatus.MoreAvailable),
                status,
                boundary
            )
        }
    }

    /**
     * The starting state is a MoreAvailable Properties state with no pins and a disabled header,
     * not NoProperties.
     */
    fun emptyState(): MultiPinMapState = MultiPinMapState.Properties(
        properties = emptyList(),
        headerData = MultiPinMapUseCase.HeaderData.Disabled,
        status = MultiPinSearchStatus.MoreAvailable
    )

    /**
     * Falls back to a generic resolved string when the location has no name.
     */
    fun toTitle(criteria: PropertySearchCriteria): String =
        criteria.location.name ?: stringResolver.resolve(R.string.map_search_results)

    /**
     * Builds a lat-long box identifier from the four edges of the map boundary.
     */
    fun toSearchableLocation(boundary: MapBoundary): SearchableLocation {
        val identifier = SearchableLocation.getLatLongBoxIdentifier(
            east = boundary.eastLongitude,
            west = boundary.westLongitude,
            south = boundary.southLatitude,
            north = boundary.northLatitude
        )

        return SearchableLocation(identifier)
    }

    /**
     * An empty polygon throws from first(). The closed ring is polyline-encoded, then passed
     * through the encoder, then wrapped as a user-defined area.
     */
    fun toSearchableLocation(polygon: List<GeoPoint>): SearchableLocation {
        // The first vertex is repeated at the end to close the polygon.
        val polylinePoints = polygon.map { point -> LatLng(point.latitude, point.longitude) }
                .plus(LatLng(polygon.first().latitude, polygon.first().longitude))
        val identifier = encoder.encode(PolyUtil.encode(polylinePoints))
        return SearchableLocation(SearchableLocation.getUserDefinedAreaIdentifier(identifier))
    }

    /**
     * A user-defined identifier is either a stored drawn-area id or an encoded polyline. A numeric
     * identifier is looked up in the geometry store first, and a miss falls through to decoding.
     * Locations that are not user-defined, and identifiers the encoder cannot decode, return null.
     */
    fun toDrawnAreaVertices(location: SearchableLocation): List<GeoPoint>? {
        if (!location.isUserDefinedArea) return null
        val identifier = location.locationID()
        val drawnAreaId = identifier.toLongOrNull()
        if (drawnAreaId != null) {
            drawnAreaGeometry.find(drawnAreaId)?.let { return it }
        }
        val decoded = encoder.decode(identifier) ?: return null
        // The last decoded point closes the polygon and duplicates the first one.
        return PolyUtil.decode(decoded).dropLast(1).map { GeoPoint(it.latitude, it.longitude) }
    }

    /**
     * The area's numeric id becomes the identifier, which toDrawnAreaVertices later resolves
     * through the geometry store.
     */
    fun toSearchableLocation(area: DrawnArea) =
        SearchableLocation(SearchableLocation.getUserDefinedAreaIdentifier(area.id.toString()))

    /**
     * Returns null unless the analytics info is a PropertyInfo, as toMapProperty sets it. The
     * featured flag is recovered from the productType string chosen in toPropertyInfo.
     */
    fun toPropertySummaryView(property: MultiPinMapProperty): PropertySummaryView? {
        val propertyInfo = property.analyticsInfo as? PropertyInfo
        return propertyInfo?.let {
            PropertySummaryView(
                identifier = property.id,
                branchIdentifier = propertyInfo.branchId,
                transactionType = propertyInfo.transactionType,
                isPremium = property.isPremium,
                countryCode = "GB",
                isFCLCustomer = ProductType.fromType(propertyInfo.productType) == ProductType.FEATURED,
                hasBrandPlus = propertyInfo.brandPlus
            )
        }
    }

    /**
     * Empty qualifier and secondary price strings become null, and a missing thumbnail becomes "".
     * Missing coordinates give Unavailable, as does an unset isShowMap.
     */
    private fun PropertySummary.toMapProperty() = MultiPinMapProperty(
        id = identifier,
        url = null,
        propertyImageUrl = thumbnailPhotos.firstOrNull()?.url ?: "",
        price = primaryPrice,
        priceQualifier = displayPriceQualifier.takeIf(String::isNotEmpty),
        secondaryPrice = secondaryPrice.takeIf(String::isNotEmpty),
        address = address,
        isPremium = isPremiumDisplay,
        isNoLongerOnTheMarket = false,
        statusInformation = status,
        propertyType = propertyType ?: "",
        location = (if (isShowMap) latitude?.value?.let { lat -> longitude?.value?.let { lng -> MultiPinMapProperty.Location.Available(lat, lng) } } else null) ?: MultiPinMapProperty.Location.Unavailable,
        bedrooms = bedrooms,
        analyticsInfo = toPropertyInfo()
    )

    /**
     * Featured wins over premium when both flags are set, any transaction type other than BUY or
     * RENT is reported as "unknown", and duplicate keywords collapse into one set entry.
     */
    private fun PropertySummary.toPropertyInfo() = PropertyInfo(
        id = identifier,
        branchId = branch.identifier,
        isSaved = isInList,
        bedrooms = bedrooms,
        isHidden = isHidden,
        imageCount = photoCount,
        floorplanCount = floorplanCount,
        propertyType = propertyType,
        productType = when {
            isFeaturedCustomer -> ProductType.FEATURED.type
            isPremiumDisplay -> ProductType.PREMIUM.type
            else -> ProductType.STANDARD.type
        },
        addedDate = sortDate,
        price = price,
        transactionType = when (transactionType) {
            TransactionType.BUY -> "buy"
            TransactionType.RENT -> "rent"
            else -> "unknown"
        },
        keywords = keywordList.map(KeywordMatch::keyword).toSet(),
        brandPlus = branch.hasBrandPlus
    )

    /**
     * A null total yields no counter, which toHeaderData turns into a disabled header.
     */
    private fun Int.toCounter(total: Int?): String? {
        return total?.let { formatter.formatResultsCount(this, total) }
    }

    private fun String?.toHeaderData(loadMoreAvailable: Boolean): MultiPinMapUseCase.HeaderData =
        this?.let { MultiPinMapUseCase.HeaderData.Enabled(it, loadMoreAvailable) }
            ?: MultiPinMapUseCase.HeaderData.Disabled

    /**
     * A null boundary stays null, so the map state carries no boundary.
     */
    private fun Boundary?.toMapBoundary(): MapBoundary? =
        this?.let { MapBoundary(northLatitude, eastLongitude, southLatitude, westLongitude) }

}
