/*
 * Extension helpers for search domain values. RENT maps to a rent transaction and every other
 * channel to sales. A searchable location's type is derived by LocationType.from.
 */
@file:JvmName("PropertySearchConversions")
@file:JvmMultifileClass

package com.cytezo.android.modules.propertysearch.domain

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.LocationType
import com.cytezo.android.modules.search.domain.TransactionType

fun Channel.asTransactionType() = when (this) {
    Channel.RENT -> TransactionType.RENT
    else -> TransactionType.SALES
}

fun SearchableLocation.asLocationType() = LocationType.from(this)
