package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.track.MapAnalyticsInfo

/**
 * Analytics context for the saved-property map, filling every MapAnalyticsInfo field.
 */
data class SavedPropertyMapAnalyticsInfo(
    val channel: Channel,
    val transactionType: TransactionType,
    val isCommercial: Boolean,
    val isOverseas: Boolean
) : MapAnalyticsInfo
