/*
 * Packages saved-property map analytics fields and maps a transaction type to its analytics screen
 * channel.
 */
package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.track.MapAnalyticsInfo
import com.cytezo.track.domain.entity.ScreenChannel

data class SavedPropertyMapAnalyticsInfo(
    val channel: Channel,
    val transactionType: TransactionType,
    val isCommercial: Boolean,
    val isOverseas: Boolean
) : MapAnalyticsInfo

fun TransactionType.toSavedPropertyAnalyticsChannel(isNewHome: Boolean = false): ScreenChannel =
    when {
        // isNewHome is checked first, so RENT with isNewHome true gives NEW_HOMES, and types other
        // than BUY and RENT fall back to GENERAL.
        isNewHome -> ScreenChannel.NEW_HOMES
        this == TransactionType.BUY -> ScreenChannel.BUYING
        this == TransactionType.RENT -> ScreenChannel.LETTINGS
        else -> ScreenChannel.GENERAL
    }
