@file:JvmName("PropertySearchConversions")
@file:JvmMultifileClass

package com.cytezo.android.modules.propertysearch.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.ScreenChannel

/**
 * The analytics channel of a search or property: buying (new homes for a development for sale)
 * or lettings; anything else is reported under the general channel.
 */
fun TransactionType.toAnalyticsChannel(isNewHome: Boolean = false): ScreenChannel = when (this) {
    TransactionType.BUY -> if (isNewHome) ScreenChannel.NEW_HOMES else ScreenChannel.BUYING
    TransactionType.RENT -> ScreenChannel.LETTINGS
    TransactionType.UNKNOWN -> ScreenChannel.GENERAL
}
