/*
 * Says which flow a location search serves: buying or selling with a channel, or estate agents.
 * Sealed, so trackers can switch exhaustively.
 */
package com.cytezo.android.modules.propertysearch.domain.track

import com.cytezo.domain.propertysearch.Channel
import java.io.Serializable

sealed class LocationChannel : Serializable {

    data class BuyOrSell(val channel: Channel) : LocationChannel()

    object EstateAgents : LocationChannel()
}
