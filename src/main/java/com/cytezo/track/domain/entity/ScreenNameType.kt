package com.cytezo.track.domain.entity

/**
 * How a ScreenName finds its tag: one tag for every channel (Independent) or one per channel
 * (ChannelDependent). Sealed, so ScreenName's when over it needs no else branch.
 */
sealed class ScreenNameType
