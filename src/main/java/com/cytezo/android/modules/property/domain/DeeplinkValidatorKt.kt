package com.cytezo.android.modules.property.domain

private const val CHANNEL = "channel"

/**
 * Each entry is the literal text "channel=<value>" built from CHANNEL.
 */
internal val EXCLUSION_LIST = listOf(
    "$CHANNEL=COM_LET",
    "$CHANNEL=COM_BUY",
    "$CHANNEL=OVERSEAS"
)
