/*
 * Pins down how transaction types and channels are read from loose input, and how applied filters
 * are counted. The parsers map unexpected or missing input to an UNKNOWN or Unknown value instead
 * of throwing. UNKNOWN has no criteria config, so asking for one throws.
 */
package com.cytezo.domain.propertysearch

import com.cytezo.domain.filter.CriteriaConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class PropertySearchDomainTest {

    @Test
    fun transactionTypesAndChannelsAreReadLeniently() {
        assertEquals(TransactionType.BUY, TransactionType.from("buy"))
        // "Letting" is read as RENT, so from accepts more than the enum names and ignores case.
        assertEquals(TransactionType.RENT, TransactionType.from("Letting"))
        assertEquals(TransactionType.UNKNOWN, TransactionType.from(null))
        // fromType maps a listing type code such as "STU_LET" to RENT.
        assertEquals(TransactionType.RENT, TransactionType.fromType("STU_LET"))
        assertEquals(Channel.ResidentialNewHomes, TransactionType.BUY.toChannel(isDevelopment = true))
        // An unrecognised id falls back to Channel.Unknown rather than throwing.
        assertEquals(Channel.Unknown, Channel.findById("nope"))
        assertEquals(CriteriaConfig.ToRent, CriteriaConfig.fromTransactionType(TransactionType.RENT))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownTransactionTypeHasNoCriteria() {
        CriteriaConfig.fromTransactionType(TransactionType.UNKNOWN)
    }

    @Test
    fun eachRangeCountsOnceAmongAppliedFilters() {
        // Default filters count as none applied.
        assertEquals(0, PropertySearchFilters().appliedFilterCount)
        val filters = PropertySearchFilters(
            radius = Radius.ONE_MILE.value,
            minPrice = 100_000,
            maxPrice = 300_000,
            minBedrooms = 2,
            propertyIncludes = setOf(PropertyCharacteristic.GARDEN),
        )
        // Min and max price form one range and count once, so radius, price, bedrooms and garden
        // make 4.
        assertEquals(4, filters.appliedFilterCount)
    }
}
