/*
 * Extension properties produce the price text shown for a saved property. They prefer display
 * prices from the DTO and fall back to formatting the raw price locally.
 */
package com.cytezo.android.modules.savedproperty.domain.entity

import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.savedproperty.SavedPropertyDto
import com.cytezo.android.modules.search.domain.TransactionType
import com.cytezo.android.utils.formatter.PriceFormatting

val SavedPropertyDto.primaryPrice: String
    get() = if (displayPrices?.isNotEmpty() == true) {
        displayPrices[0].displayPrice
    } else {
        // This branch runs when displayPrices is null or empty; the !! throws when the transaction
        // type's channel cannot be resolved.
        PriceFormatting.formatPrice(Channel.from(transactionType.channel)!!, price)
    }

val SavedPropertyDto.secondaryPrice: String
    get() = if (displayPrices != null && transactionType == TransactionType.RENT && displayPrices.size > 1) {
        displayPrices[1].displayPrice
    } else {
        ""
    }

val SavedPropertyDto.displayPriceQualifier: String
    get() = if (transactionType == TransactionType.SALES && !displayPrices.isNullOrEmpty()) {
        displayPrices[0].displayPriceQualifier
    } else {
        ""
    }
