package com.cytezo.track.domain.entity

/**
 * Sent as "t" or "f".
 */
data class IsCarouselUsed(private val isCarouselUsed: Boolean) : AnalyticsProperty("is_carousel_used", Text(isCarouselUsed.toTOrF()))
