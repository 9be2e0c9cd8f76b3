package com.cytezo.android.modules.property.domain

/**
 * Tells the property links the app does not show itself: those of the commercial and overseas
 * channels, which open in the browser instead.
 */
class DeeplinkValidator {

    fun isNotSupported(deeplink: String): Boolean = EXCLUSION_LIST.any { deeplink.contains(it, ignoreCase = true) }
}

private const val CHANNEL = "channel"

/**
 * Each entry is the literal text "channel=<value>" built from CHANNEL.
 */
internal val EXCLUSION_LIST = listOf(
    "$CHANNEL=COM_LET",
    "$CHANNEL=COM_BUY",
    "$CHANNEL=OVERSEAS"
)
