package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.track.MapAnalyticsInfo

/**
 * Analytics context for the saved-property map, filling every MapAnalyticsInfo field.
 */
data class SavedPropertyMapAnalyticsInfo(
    override val channel: Channel,
    override val transactionType: TransactionType,
    override val isCommercial: Boolean,
    override val isOverseas: Boolean
) : MapAnalyticsInfo
