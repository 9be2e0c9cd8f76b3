@file:JvmName("SavedPropertyMapAnalyticsInfoKt")

package com.cytezo.map.multipin.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.track.domain.entity.ScreenChannel

fun TransactionType.toSavedPropertyAnalyticsChannel(isNewHome: Boolean = false): ScreenChannel =
    when {
        // Checked first, so a new home overrides BUY and RENT. Other transaction types give
        // GENERAL.
        isNewHome -> ScreenChannel.NEW_HOMES
        this == TransactionType.BUY -> ScreenChannel.BUYING
        this == TransactionType.RENT -> ScreenChannel.LETTINGS
        else -> ScreenChannel.GENERAL
    }
