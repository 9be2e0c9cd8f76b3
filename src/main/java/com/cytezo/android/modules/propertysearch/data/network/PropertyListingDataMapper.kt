/*
 * Converts between the app's search model and the listing service. toQuery flattens criteria, sort
 * order and page into string parameters. toResults keeps the requested criteria but swaps in the
 * location the service resolved, and maps every summary and featured summary through toSummary,
 * which builds each branch with toBranch. A response without saved-search info gives
 * SavedSearchParams.NONE, and one without saveable info counts as saveable.
 */
package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.android.modules.propertysearch.data.dto.PropertySearchResponse
import com.cytezo.android.modules.search.data.BranchSummaryDto
import com.cytezo.android.modules.search.data.PropertySummaryDto
import com.cytezo.android.utils.DateUseCase
import com.cytezo.domain.branch.BranchSummary
import com.cytezo.domain.propertysearch.KeywordMatch
import com.cytezo.domain.propertysearch.Outcodes
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.SearchSaveableInfo
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.propertysearch.data.toDto
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.domain.search.DisplayPrice
import com.cytezo.domain.search.Ordinal
import com.cytezo.domain.search.PropertySummary
import com.cytezo.domain.search.ThumbnailPhoto
import java.util.Date

/**
 * Sent as numberOfPropertiesPerPage with every request.
 */
private const val PER_PAGE = 25
/**
 * Compared with autoEmailReasonType ignoring case, so "PRICE_REDUCED" and "New" also match.
 */
private const val REASON_PRICE_REDUCED = "price_reduced"
private const val REASON_NEW = "new"

/**
 * Turns search criteria into the listing service's query and its answer into search results.
 * The dates of the summaries are taken as the service sends them; the DateUseCase the component
 * hands in is not needed for that.
 */
class PropertyListingDataMapper(
    @Suppress("UNUSED_PARAMETER") dateUseCase: DateUseCase,
) {

    /**
     * Pages count from 1, as the app and the service count them. Lists are sent comma separated; a value
     * that is null or empty is left out.
     */
    fun toQuery(criteria: PropertySearchCriteria, sortType: SortType, page: Int): Map<String, String> {
        val filters = criteria.filters
        // Each value is built as a string or null, and then the pairs are filtered. For example,
        // SortType.UNSORTED maps to SortBy.UNSORTED, whose apiValue is null, so no sortBy key is
        // sent. An empty furnishTypes list joins to "", so it is dropped too. includeUnavailable,
        // by contrast, is always sent as "true" or "false". Two property types join as "a,b".
        return mapOf(
            "locationIdentifier" to criteria.location.identifier,
            "channel" to criteria.transactionType.value,
            "page" to "$page",
            "numberOfPropertiesPerPage" to "$PER_PAGE",
            "radius" to "${filters.radius}",
            "minPrice" to filters.minPrice?.toString(),
            "maxPrice" to filters.maxPrice?.toString(),
            "minBedrooms" to filters.minBedrooms?.toString(),
            "maxBedrooms" to filters.maxBedrooms?.toString(),
            "minBathrooms" to filters.minBathrooms?.toString(),
            "maxBathrooms" to filters.maxBathrooms?.toString(),
            "maxDaysSinceAdded" to filters.daysSinceAdded?.toString(),
            "sortBy" to SortBy.from(sortType).apiValue,
            "includeUnavailableProperties" to "${filters.includeUnavailable}",
            "furnishTypes" to filters.furnishTypes.joinToString(",") { it.alias },
            "propertyTypes" to filters.propertyTypes.joinToString(",") { it.alias },
            "mustHave" to filters.propertyIncludes.joinToString(",") { it.alias },
            "dontShow" to filters.propertyExcludes.joinToString(",") { it.alias },
            "searchLetType" to filters.letType,
            "keywords" to filters.keywords.joinToString(",") { it.value },
            "tenureTypes" to filters.tenureTypes.joinToString(",") { it.toDto() },
        ).mapNotNull { (key, value) -> value?.takeIf { it.isNotEmpty() }?.let { key to it } }.toMap()
    }

    /**
     * The criteria come back with the location as the service resolved it (its identifier and
     * display name); the rest is what was asked for.
     */
    fun toResults(criteria: PropertySearchCriteria, response: PropertySearchResponse): PropertySearchResults {
        val transactionType = criteria.transactionType
        // Only the identifier and name are replaced; every other location field stays as the
        // caller gave it.
        val location = criteria.location.copy(
            identifier = response.locationInfo.identifier,
            locationName = response.locationInfo.name,
        )
        return PropertySearchResults(
            criteria = criteria.copy(location = location),
            summaries = response.summaries.map { toSummary(it, transactionType) },
            featured = response.featured.map { toSummary(it, transactionType) },
            resultsCount = response.numResults,
            availableResultsCount = response.numAvailableResults,
            savedSearchParams = response.savedSearchInfo?.let {
                // The service's frequency id is turned back into a Frequency through
                // Frequency.getFrequencyById.
                SavedSearchParams(
                    id = it.id,
                    frequency = Frequency.getFrequencyById(it.frequency),
                    pushNotifications = it.pushNotifications,
                )
            } ?: SavedSearchParams.NONE,
            searchSaveableInfo = response.searchSaveableInfo?.let {
                // A null causes list becomes empty, so the domain object always holds a list.
                SearchSaveableInfo(it.isSearchSaveable, it.causes.orEmpty())
            } ?: SearchSaveableInfo(isSearchSaveable = true),
            outcodes = Outcodes(
                userToPostcodeArea = response.outcodes?.userToPostcodeArea,
                userToPostcodeDistrict = response.outcodes?.userToPostcodeDistrict,
            ),
        )
    }

    /**
     * A null autoEmailReasonType makes both isPriceReduced and isNew false. Null price lists,
     * thumbnails, keywords and address become empty. Latitude and longitude stay null when absent.
     * enquiredTimestamp is read as milliseconds since the epoch by Date.
     */
    fun toSummary(dto: PropertySummaryDto, transactionType: TransactionType): PropertySummary =
        PropertySummary(
            identifier = dto.identifier,
            transactionType = transactionType,
            price = dto.price,
            displayPrices = dto.displayPrices.orEmpty().map {
                DisplayPrice(it.displayPrice, it.displayPriceQualifier)
            },
            address = dto.address.orEmpty(),
            propertyType = dto.propertyType,
            bedrooms = dto.bedrooms,
            status = dto.status,
            latitude = dto.latitude?.let { Ordinal(it) },
            longitude = dto.longitude?.let { Ordinal(it) },
            isShowMap = dto.showMap,
            isDevelopment = dto.development,
            isHidden = dto.hidden,
            isInList = dto.saved,
            isPremiumDisplay = dto.premiumDisplay,
            isFeaturedCustomer = dto.featuredCustomer,
            isPriceReduced = dto.autoEmailReasonType.equals(REASON_PRICE_REDUCED, ignoreCase = true),
            isNew = dto.autoEmailReasonType.equals(REASON_NEW, ignoreCase = true),
            sortDate = dto.sortDate,
            floorplanCount = dto.floorplanCount,
            thumbnailPhotos = dto.thumbnailPhotos.orEmpty().map { ThumbnailPhoto(it.url) },
            keywordList = dto.matchingKeywords.orEmpty().map { KeywordMatch(it) },
            branch = toBranch(dto.branch),
            enquiryDate = dto.enquiredTimestamp?.let { Date(it) },
        )

    /**
     * Copies each branch field one to one; no field is defaulted or derived.
     */
    private fun toBranch(dto: BranchSummaryDto): BranchSummary =
        BranchSummary(
            identifier = dto.identifier,
            name = dto.name,
            brandName = dto.brandName,
            isDevelopment = dto.development,
            branchLogoUrl = dto.branchLogo,
            largeBranchLogoUrl = dto.largeBranchLogo,
            isBrandPlusResale = dto.brandPlusResale,
            isBrandPlusLettings = dto.brandPlusLettings,
            isHideReducedPropsFlag = dto.hideReducedPropsFlag,
            address = dto.address,
            contactTelephoneNumber = dto.contactTelephoneNumber,
        )
}
