/*
 * Per-property data for the map tracker: card and pin clicks cast the MapAnalyticsInfo they
 * receive to this type and send no event when the cast fails.
 */
package com.cytezo.android.modules.savedproperty.domain.track

import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.track.MapAnalyticsInfo

@StabilityInferred(parameters = 1)
data class SavedPropertyAnalyticsInfo(
    val channel: Channel,
    val transactionType: TransactionType,
    val isCommercial: Boolean,
    val isOverseas: Boolean
) : MapAnalyticsInfo
