/*
 * Maps a criteria configuration to a transaction type: ForSale gives BUY, ToRent gives RENT, and
 * every other configuration gives UNKNOWN.
 */
package com.cytezo.filter.criteria

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.TransactionType
import javax.inject.Inject

class CriteriaConfigMapper @Inject constructor() {

    fun toTransactionType(config: CriteriaConfig) = when (config) {
        CriteriaConfig.ForSale -> TransactionType.BUY
        CriteriaConfig.ToRent -> TransactionType.RENT
        else -> TransactionType.UNKNOWN
    }
}
