/*
 * Carries a map banner's severity, resolved message text, action label and the carousel CTA its
 * action triggers.
 */
package com.cytezo.map.multipin.presentation.map

import com.cytezo.map.multipin.presentation.carousel.CarouselCta

data class MapMessageBannerUiState(
    val style: MapMessageBannerStyle,
    val message: String,
    val actionText: String,
    val action: CarouselCta,
)
