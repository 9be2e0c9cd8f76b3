/*
 * Holds one optional suggestion set for each of three residential channels. set stores a set and
 * get reads it back; other channels are neither stored nor returned.
 */
package com.cytezo.filter.keyword.data

import com.cytezo.domain.propertysearch.Channel

internal class SuggestionCache {
    private var buyCache: Set<String>? = null
    private var rentCache: Set<String>? = null
    private var newHomeCache: Set<String>? = null

    /**
     * Replaces any earlier set for the channel. A channel outside the three residential ones is
     * silently ignored.
     */
    fun set(channel: Channel, suggestions: Set<String>) {
        when (channel) {
            Channel.ResidentialBuying -> {
                buyCache = suggestions
            }

            Channel.ResidentialLettings -> {
                rentCache = suggestions
            }

            Channel.ResidentialNewHomes -> {
                newHomeCache = suggestions
            }

            else -> {}
        }
    }

    /**
     * Null means nothing has been stored yet, or the channel is not supported.
     */
    fun get(channel: Channel): Set<String>? {
        return when (channel) {
            Channel.ResidentialBuying -> buyCache
            Channel.ResidentialLettings -> rentCache
            Channel.ResidentialNewHomes -> newHomeCache
            else -> null
        }
    }
}
