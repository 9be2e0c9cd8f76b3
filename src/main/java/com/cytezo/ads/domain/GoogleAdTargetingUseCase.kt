/*
 * Builds string maps of ad targeting values for four screens: property detail, broadband, local
 * homepage and search results. Each public method loads the recent-search data, then adds base
 * values (consent, signed-in flag, and recent-search tokens when functional consent is given),
 * then location values (CSL, outcode, outcode area). The search-results map also adds values
 * derived from the criteria: channel, price band, bedrooms, page, slot and filter aliases. The
 * property-detail and broadband maps are empty unless their remote config flag is on.
 */
package com.cytezo.ads.domain

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthTokensProvider
import com.cytezo.domain.consent.DataConsentPurpose
import com.cytezo.domain.consent.DataConsentPurposesUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.LetType
import com.cytezo.domain.propertysearch.Outcodes
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TransactionType

private const val KEY_SIGNED_IN = "S"
private const val KEY_CONSENT = "Consent"

private const val KEY_PROPERTY_TYPE = "PST"

private const val MAX_RECENT_SEARCHES = 5

private const val KEY_DONT_SHOW = "dontShow"
private const val KEY_MUST_HAVE = "mustHave"
private const val KEY_SLOT_NUMBER = "SlotNumber"
private const val KEY_CHANNEL = "CT"
private const val KEY_PRICE_BAND = "B"
private const val KEY_CSL = "CSL"
private const val KEY_BEDROOMS = "BD"
private const val KEY_PAGE_NUMBER = "PageNumber"
/**
 * A location identifier whose type is in this set yields no CSL.
 */
internal val CSL_EXCLUDED_LOCATION_TYPES = setOf("LAT_LONG_BOX", "LAT_LONG_POINT")

private const val VALUE_SIGNED_IN_NO = "N"

private const val KEY_RECENT_SEARCHES_BUY = "RSB"
private const val VALUE_CHANNEL_NEW_HOMES_FOR_SALE = "new-homes-for-sale"
private const val VALUE_CHANNEL_PROPERTY_FOR_SALE = "property-for-sale"

private const val VALUE_CHANNEL_PROPERTY_TO_RENT = "property-to-rent"
private const val KEY_RECENT_SEARCHES_RENT = "RSL"

private const val IDENTIFIER_DELIMITER = "^"

private const val VALUE_SIGNED_IN_YES = "Y"
private const val KEY_OUTCODE = "UTo_D"
/**
 * Ascending lower bounds for the price bands; priceBand relies on this order when it uses
 * indexOfLast.
 */
internal val BUY_PRICE_BAND_MINIMUMS = listOf(
    0, 100_000, 150_000, 200_000,
    250_000, 300_000, 400_000, 500_000,
    750_000, 1_000_000, 1_500_000, 3_000_000,
)

internal val RENT_PRICE_BAND_MINIMUMS = listOf(
    0, 500, 600, 700,
    800, 900, 1_000, 1_500,
    2_000, 3_000, 4_000, 5_000,
)
/**
 * Applied to "identifier_transactionValue", so the trailing underscore follows the id. For
 * "REGION^123_x" the match starts at "REGION" and captures "123", which gives the token "R123".
 */
internal val RECENT_SEARCH_LOCATION_REGEX = """\w+\^(\d+)_""".toRegex()

private const val VALUE_CONSENT_YES = "yes"
private const val VALUE_CONSENT_NO = "no"
private const val VALUE_CHANNEL_STUDENT_ACCOMMODATION = "student-accommodation"
private const val KEY_OUTCODE_AREA = "UTo_A"
/**
 * A postcode shorter than this after removing spaces gives no outcode.
 */
private const val UK_POSTCODE_MIN_LENGTH = 5
private const val UK_POSTCODE_INWARD_CODE_LENGTH = 3

@Suppress("LongMethod", "TooManyFunctions")
class GoogleAdTargetingUseCase(
    private val loadRecentSearchAdTargetingDataUseCase: LoadRecentSearchAdTargetingDataUseCase,
    private val dataConsentPurposesUseCase: DataConsentPurposesUseCase,
    private val tokensProvider: AuthTokensProvider,
    private val remoteConfigUseCase: RemoteConfigUseCase,
) {
    /**
     * The config is fetched on the first property-detail or broadband call, and the returned
     * object is kept for the life of this instance.
     */
    private val googleAdsConfig by lazy { remoteConfigUseCase.getConfig(RemoteConfig.GoogleAds::class.java) }

    /**
     * The outcode comes from the given postcode, but the CSL comes from the last entry of the
     * recent searches, which is taken as the most recent.
     */
    suspend fun getPdpTargetingValues(
        postcode: String,
    ): Map<String, String> = if (googleAdsConfig.pdpTargetingEnabled) {
        buildMap {
            val recentSearches = loadRecentSearchAdTargetingDataUseCase.loadRecentSearchAdTargetingData()
            val outcode = postcode.toOutcode()
            putAll(recentSearches.baseTargetingValues())
            putAll(
                locationTargetingValues(
                    csl = recentSearches.lastOrNull()?.locationIdentifier?.toCsl(),
                    outcode = outcode,
                    outcodeArea = outcode?.outcodeArea(),
                )
            )
        }
    } else {
        emptyMap()
    }

    /**
     * Same as the property-detail values, plus a fixed slot number of 1.
     */
    suspend fun getBroadbandTargetingValues(
        postcode: String,
    ): Map<String, String> = if (googleAdsConfig.broadbandTargetingEnabled) {
        buildMap {
            val recentSearches = loadRecentSearchAdTargetingDataUseCase.loadRecentSearchAdTargetingData()
            val outcode = postcode.toOutcode()
            putAll(recentSearches.baseTargetingValues())
            putAll(
                locationTargetingValues(
                    csl = recentSearches.lastOrNull()?.locationIdentifier?.toCsl(),
                    outcode = outcode,
                    outcodeArea = outcode?.outcodeArea(),
                ),
            )
            put(KEY_SLOT_NUMBER, "1")
        }
    } else {
        emptyMap()
    }

    /**
     * Has no config flag check. Outcode and area come from the most recent search's stored
     * district and area fields, and blank fields are left out.
     */
    suspend fun getLocalHomepageTargetingValues(): Map<String, String> = buildMap {
        val recentSearchAdTargetingData = loadRecentSearchAdTargetingDataUseCase.loadRecentSearchAdTargetingData()
        val mostRecentSearch = recentSearchAdTargetingData.lastOrNull()
        putAll(recentSearchAdTargetingData.baseTargetingValues())
        putAll(
            locationTargetingValues(
                csl = mostRecentSearch?.locationIdentifier?.toCsl(),
                outcode = mostRecentSearch?.userToPostcodeDistrict.ifNotBlank(),
                outcodeArea = mostRecentSearch?.userToPostcodeArea.ifNotBlank(),
            ),
        )
    }

    /**
     * The CSL here comes from the current search location, not from the recent searches.
     */
    suspend fun getSearchResultsTargetingValues(
        criteria: PropertySearchCriteria,
        outcodes: Outcodes?,
        page: Int,
        slot: Int,
    ): Map<String, String> = buildMap {
        val recentSearches = loadRecentSearchAdTargetingDataUseCase.loadRecentSearchAdTargetingData()
        val searchLocationCsl = criteria.location.toCsl()
        putAll(recentSearches.baseTargetingValues())
        putAll(
            locationTargetingValues(
                csl = searchLocationCsl,
                outcode = outcodes?.userToPostcodeDistrict.ifNotBlank(),
                outcodeArea = outcodes?.userToPostcodeArea.ifNotBlank(),
            ),
        )
        put(KEY_CHANNEL, criteria.channel())
        put(KEY_PRICE_BAND, criteria.priceBand())
        // Always present; the value is an empty string when neither bedroom bound is set.
        put(KEY_BEDROOMS, criteria.filters.bedrooms())
        put(KEY_PAGE_NUMBER, page.toString())
        put(KEY_SLOT_NUMBER, slot.toString())
        // These three keys are added only when the collection is non-empty, because aliases
        // returns null for an empty join.
        criteria.filters.propertyTypes.aliases()?.let { put(KEY_PROPERTY_TYPE, it) }
        criteria.filters.propertyIncludes.aliases()?.let { put(KEY_MUST_HAVE, it) }
        criteria.filters.propertyExcludes.aliases()?.let { put(KEY_DONT_SHOW, it) }
    }

    /**
     * Each key is left out when its value is null, so the result can be empty.
     */
    private fun locationTargetingValues(
        csl: String?,
        outcode: String?,
        outcodeArea: String?,
    ) = buildMap {
        csl?.let { put(KEY_CSL, it) }
        outcode?.let { put(KEY_OUTCODE, it) }
        outcodeArea?.let { put(KEY_OUTCODE_AREA, it) }
    }

    // Strips spaces and drops the three-character inward code from a full postcode.
    private fun String.toOutcode(): String? {
        val postcode = trim().uppercase().replace(" ", "")
        // Example: "sw1a 1aa" becomes "SW1A1AA", and dropping the last three characters leaves
        // "SW1A".
        if (postcode.length < UK_POSTCODE_MIN_LENGTH) return null
        return postcode.dropLast(UK_POSTCODE_INWARD_CODE_LENGTH)
    }

    private fun String.outcodeArea(): String? {
        // Takes only the leading letters, so "SW1A" gives "SW". A string starting with a digit
        // gives an empty string, which becomes null.
        val outcodeArea = takeWhile { it.isLetter() }
        return outcodeArea.ifNotBlank()
    }

    private fun List<RecentSearchAdTargetingData>.baseTargetingValues(): Map<String, String> = buildMap {
        // Reads the current snapshot of the consent flow rather than collecting it.
        val consent = dataConsentPurposesUseCase.activePurposesFlow.value
        put(KEY_CONSENT, consentValue(consent))
        put(KEY_SIGNED_IN, tokensProvider.signedInValue())
        // Recent-search tokens are sent only when the Functional purpose is active.
        if (consent.contains(DataConsentPurpose.Functional)) {
            recentSearchTokens(TransactionType.BUY)
                ?.let { put(KEY_RECENT_SEARCHES_BUY, it) }
            recentSearchTokens(TransactionType.RENT)
                ?.let { put(KEY_RECENT_SEARCHES_RENT, it) }
        }
    }

    private fun consentValue(values: Set<DataConsentPurpose>): String {
        return if (values.contains(DataConsentPurpose.TargetingAndTracking)) {
            VALUE_CONSENT_YES
        } else {
            VALUE_CONSENT_NO
        }
    }

    private fun AuthTokensProvider.signedInValue(): String {
        // Reports "Y" only when the sso2 token is present and not blank; null tokens give "N".
        return if (tokens?.sso2.isNullOrBlank()) {
            VALUE_SIGNED_IN_NO
        } else {
            VALUE_SIGNED_IN_YES
        }
    }

    /**
     * Reverses the list so the newest search comes first, keeps one transaction type and drops
     * duplicates before capping at five, so repeats don't use up slots. The result is
     * space-joined, or null when no token matches.
     */
    private fun List<RecentSearchAdTargetingData>.recentSearchTokens(transactionType: TransactionType): String? {
        return asReversed()
            .filter { it.transactionType == transactionType }
            .mapNotNull { it.locationIdentifier.toRecentSearchToken(it.transactionType) }
            .distinct()
            .take(MAX_RECENT_SEARCHES)
            .joinToString(" ")
            .ifNotBlank()
    }

    private fun PropertySearchCriteria.channel(): String {
        return when {
            // The new-homes case must come before the plain BUY case, otherwise it would never be
            // reached.
            transactionType == TransactionType.BUY && filters.isNewHomes() -> VALUE_CHANNEL_NEW_HOMES_FOR_SALE
            transactionType == TransactionType.BUY -> VALUE_CHANNEL_PROPERTY_FOR_SALE
            transactionType == TransactionType.RENT && filters.isStudentAccommodation() -> VALUE_CHANNEL_STUDENT_ACCOMMODATION
            transactionType == TransactionType.RENT -> VALUE_CHANNEL_PROPERTY_TO_RENT
            else -> TransactionType.UNKNOWN.value
        }
    }

    private fun PropertySearchCriteria.priceBand(): String {
        // Max price takes precedence over min price; with neither set the price is 0, which gives
        // Band 1.
        val price = filters.maxPrice ?: filters.minPrice ?: 0
        val minimums = when (transactionType) {
            TransactionType.RENT -> RENT_PRICE_BAND_MINIMUMS
            else -> BUY_PRICE_BAND_MINIMUMS
        }

        // Example for BUY at 275000: the last minimum not above it is 250000 at index 4, so the
        // result is "Band 5". A negative price gives -1, which is raised to Band 1.
        val bandIndex = minimums.indexOfLast { price >= it }

        return "Band ${(bandIndex + 1).coerceAtLeast(1)}"
    }

    private fun PropertySearchFilters.bedrooms(): String {
        val min = minBedrooms
        val max = maxBedrooms
        return when {
            // Both bounds give "2-4"; a single bound is returned on its own.
            min != null && max != null -> "$min-$max"
            min != null -> "$min"
            max != null -> "$max"
            else -> ""
        }
    }

    private fun SearchableLocation.toCsl(): String? = identifier.toCsl()

    private fun PropertySearchFilters.isNewHomes(): Boolean {
        return propertyIncludes.contains(PropertyCharacteristic.NEW_HOME)
    }

    private fun PropertySearchFilters.isStudentAccommodation(): Boolean {
        return propertyIncludes.contains(PropertyCharacteristic.STUDENT) ||
            letType == LetType.STUDENT.alias ||
            propertyTypes.contains(PropertyType.STUDENT_HALLS)
    }

    /**
     * Needs exactly one delimiter with a non-blank type and id on either side. "REGION^123" gives
     * "R123".
     */
    private fun String.toCsl(): String? {
        val locationParts = split(IDENTIFIER_DELIMITER)
        if (locationParts.size != 2) return null

        val locationType = locationParts
            .getOrNull(0)
            .ifNotBlank()
            ?: return null

        if (locationType in CSL_EXCLUDED_LOCATION_TYPES) return null

        val locationId = locationParts
            .getOrNull(1)
            .ifNotBlank()
            ?: return null

        return "${locationType.first()}$locationId"
    }

    private fun String?.toRecentSearchToken(transactionType: TransactionType): String? {
        // A null receiver becomes the text "null", which has no caret and so matches nothing,
        // giving null.
        val match = RECENT_SEARCH_LOCATION_REGEX.find("${this}_${transactionType.value}") ?: return null
        return "${match.value.first()}${match.groupValues[1]}"
    }

    private fun String?.ifNotBlank(): String? = this?.takeIf { it.isNotBlank() }

    private fun Collection<PropertyType>.aliases(): String? {
        return joinToString(",") { it.alias }.ifNotBlank()
    }

    /**
     * Both aliases extensions erase to the same JVM signature on Collection, so this one needs its
     * own JVM name.
     */
    @JvmName("characteristicAliases")
    private fun Collection<PropertyCharacteristic>.aliases(): String? {
        return joinToString(",") { it.alias }.ifNotBlank()
    }
}
