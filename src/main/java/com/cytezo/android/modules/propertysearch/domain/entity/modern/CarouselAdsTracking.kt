package com.cytezo.android.modules.propertysearch.domain.entity.modern

/**
 * What an advert carousel reports with each view, swipe, click or video play: the advert and its
 * place among the results.
 */
data class CarouselAdsTracking(
    val advertId: Long,
    val position: Int,
)
