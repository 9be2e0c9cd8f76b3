/*
 * Maps a search Channel to the ScreenChannel used for analytics, with a fixed target for each of
 * seven channels.
 */
package com.cytezo.track.utils

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.track.domain.entity.ScreenChannel

/**
 * Any Channel not listed falls to the else branch and becomes UNKNOWN, so the mapping never
 * throws.
 */
fun Channel.toAnalyticsChannel(): ScreenChannel =
    when (this) {
        Channel.ResidentialBuying -> ScreenChannel.BUYING
        Channel.ResidentialLettings -> ScreenChannel.LETTINGS
        Channel.ResidentialNewHomes -> ScreenChannel.NEW_HOMES
        Channel.CommercialBuying -> ScreenChannel.COMMERCIAL_BUYING
        Channel.CommercialLettings -> ScreenChannel.COMMERCIAL_LETTINGS
        Channel.StudentLettings -> ScreenChannel.STUDENT
        Channel.Overseas -> ScreenChannel.OVERSEAS
        else -> ScreenChannel.UNKNOWN
    }
