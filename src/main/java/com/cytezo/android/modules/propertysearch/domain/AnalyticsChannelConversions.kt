@file:JvmName("AnalyticsChannelConversions")

package com.cytezo.android.modules.propertysearch.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.ScreenChannel

/**
 * The analytics channel of a listing: a development for sale counts as new homes.
 */
fun TransactionType.toAnalyticsChannel(isNewHome: Boolean = false): ScreenChannel = when (this) {
    TransactionType.BUY -> if (isNewHome) ScreenChannel.NEW_HOMES else ScreenChannel.BUYING
    TransactionType.RENT -> ScreenChannel.LETTINGS
    TransactionType.UNKNOWN -> ScreenChannel.GENERAL
}
