/*
 * Names three search criteria kinds and converts them from a stored name, from a transaction type,
 * and into a location search type.
 */
package com.cytezo.domain.filter

import com.cytezo.domain.locationsearch.SearchableLocationSearchType
import com.cytezo.domain.propertysearch.TransactionType

enum class CriteriaConfig {
    ToRent,
    ForSale,
    SoldPrices;

    companion object {
        /**
         * Matches the exact, case-sensitive enum name: a null or unknown tag gives null, so
         * "ForSale" maps but "forsale" does not.
         */
        fun fromName(tag: String?): CriteriaConfig? =
            CriteriaConfig.entries.find { it.name == tag }

        /**
         * Never yields SoldPrices; an UNKNOWN transaction type has no criteria and throws.
         */
        fun fromTransactionType(transactionType: TransactionType) =
            when (transactionType) {
                TransactionType.BUY -> ForSale
                TransactionType.RENT -> ToRent
                TransactionType.UNKNOWN -> throw IllegalArgumentException("No criteria for $transactionType")
            }
    }
}

/**
 * Maps each criteria kind one to one onto a location search type, with SoldPrices becoming Sold.
 */
fun CriteriaConfig.toSearchableLocationSearchType() = when (this) {
    CriteriaConfig.ToRent -> SearchableLocationSearchType.ToRent
    CriteriaConfig.ForSale -> SearchableLocationSearchType.ForSale
    CriteriaConfig.SoldPrices -> SearchableLocationSearchType.Sold
}
