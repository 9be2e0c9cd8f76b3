package com.cytezo.ads.domain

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
 * Lower bounds of the buy price bands, in ascending order, twelve entries starting at 0.
 */
internal val BUY_PRICE_BAND_MINIMUMS = listOf(
    0, 100_000, 150_000, 200_000,
    250_000, 300_000, 400_000, 500_000,
    750_000, 1_000_000, 1_500_000, 3_000_000,
)

/**
 * Lower bounds of the rent price bands, in ascending order, twelve entries starting at 0.
 */
internal val RENT_PRICE_BAND_MINIMUMS = listOf(
    0, 500, 600, 700,
    800, 900, 1_000, 1_500,
    2_000, 3_000, 4_000, 5_000,
)
/**
 * Captures the digits between the caret delimiter and the underscore, e.g. "REGION^1234_" yields
 * "1234".
 */
internal val RECENT_SEARCH_LOCATION_REGEX = """\w+\^(\d+)_""".toRegex()

private const val VALUE_CONSENT_YES = "yes"
private const val VALUE_CONSENT_NO = "no"
private const val VALUE_CHANNEL_STUDENT_ACCOMMODATION = "student-accommodation"
private const val KEY_OUTCODE_AREA = "UTo_A"
/**
 * Shortest UK postcode written without a space has five characters.
 */
private const val UK_POSTCODE_MIN_LENGTH = 5
/**
 * A UK inward code is always the last three characters.
 */
private const val UK_POSTCODE_INWARD_CODE_LENGTH = 3
