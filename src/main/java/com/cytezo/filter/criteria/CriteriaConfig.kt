/*
 * Chooses a criteria configuration from a transaction type or from a stored name.
 */
package com.cytezo.filter.criteria

import com.cytezo.domain.propertysearch.TransactionType

enum class CriteriaConfig {
    ToRent,
    ForSale,
    SoldPrices;

    companion object {
        fun fromTransactionType(transactionType: TransactionType): CriteriaConfig =
            when (transactionType) {
            TransactionType.BUY -> ForSale
            TransactionType.RENT -> ToRent
            else -> {
                throw IllegalArgumentException()
            }
        }

        /**
         * Matching is exact and case-sensitive, and a null or unknown tag gives null.
         */
        fun fromName(tag: String?): CriteriaConfig? =
            CriteriaConfig.entries.find { it.name == tag }
    }
}
