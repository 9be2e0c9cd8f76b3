/*
 * Enum of transaction filter options with label resources, convertible to the search
 * TransactionType.
 */
package com.cytezo.map.multipin.domain.model

import androidx.annotation.StringRes
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.map.R

enum class FavouriteTransaction(@get:StringRes val textRes: Int) {
    Any(R.string.map_favourites_filter_any),
    Sale(R.string.map_favourites_filter_transaction_sale),
    Rent(R.string.map_favourites_filter_transaction_rent),
    ;

    /**
     * Any yields null. Sale maps to BUY, not to a value with a matching name.
     */
    fun toTransactionType() = when (this) {
        Any -> null
        Sale -> TransactionType.BUY
        Rent -> TransactionType.RENT
    }
}
