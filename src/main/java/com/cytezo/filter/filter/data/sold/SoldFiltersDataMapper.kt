/*
 * Converts sold-date and tenure values to and from the fixed strings kept in storage. Reading
 * compares the stored string with each enum entry's storage value and returns null when nothing
 * matches, so a missing or unknown string loads as no filter rather than failing.
 */
package com.cytezo.filter.filter.data.sold

import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.domain.sold.DateSold

/**
 * These strings are what gets persisted. Renaming one leaves values saved earlier unmatched, so
 * they would read back as null.
 */
private const val VALUE_DATE_SOLD_LAST_YEAR = "LastYear"

private const val VALUE_DATE_SOLD_TWO_YEARS = "LastTwoYears"

private const val VALUE_DATE_SOLD_THREE_YEARS = "LastThreeYears"

private const val VALUE_DATE_SOLD_FIVE_YEARS = "LastFiveYears"

private const val VALUE_DATE_SOLD_TEN_YEARS = "LastTenYears"

private const val VALUE_DATE_SOLD_FIFTEEN_YEARS = "LastFifteenYears"

private const val VALUE_DATE_SOLD_TWENTY_YEARS = "LastTwentyYears"

private const val VALUE_DATE_SOLD_THIRTY_YEARS = "LastThirtyYears"

private const val VALUE_TENURE_TYPE_FREEHOLD = "Freehold"

private const val VALUE_TENURE_TYPE_LEASEHOLD = "Leasehold"

internal class SoldFiltersDataMapper {

    /**
     * A null input gives null, because no date's storage value is null.
     */
    fun toDateSold(value: String?): DateSold? = DateSold.entries
        .firstOrNull { it.getStorageValue() == value }

    fun fromDateSold(value: DateSold): String = value.getStorageValue()

    /**
     * The extra null check is needed because tenure types other than Freehold and Leasehold have a
     * null storage value. Without it, a null input would match the first such type.
     */
    fun toTenureType(value: String?): TenureType? = TenureType.entries
        .firstOrNull { it.getStorageValue() == value && value != null }

    /**
     * Returns null both for a null tenure and for a tenure with no storage value. The repository
     * treats that null as a reason to clear the stored key.
     */
    fun fromTenureType(value: TenureType?): String? = value?.getStorageValue()

    private fun DateSold.getStorageValue(): String = when (this) {
        DateSold.LastYear -> VALUE_DATE_SOLD_LAST_YEAR
        DateSold.LastTwoYears -> VALUE_DATE_SOLD_TWO_YEARS
        DateSold.LastThreeYears -> VALUE_DATE_SOLD_THREE_YEARS
        DateSold.LastFiveYears -> VALUE_DATE_SOLD_FIVE_YEARS
        DateSold.LastTenYears -> VALUE_DATE_SOLD_TEN_YEARS
        DateSold.LastFifteenYears -> VALUE_DATE_SOLD_FIFTEEN_YEARS
        DateSold.LastTwentyYears -> VALUE_DATE_SOLD_TWENTY_YEARS
        DateSold.LastThirtyYears -> VALUE_DATE_SOLD_THIRTY_YEARS
    }

    /**
     * Only Freehold and Leasehold get a stored string.
     */
    private fun TenureType.getStorageValue(): String? = when (this) {
        TenureType.Freehold -> VALUE_TENURE_TYPE_FREEHOLD
        TenureType.Leasehold -> VALUE_TENURE_TYPE_LEASEHOLD
        else -> null
    }
}
