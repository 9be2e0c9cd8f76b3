/*
 * UI event carrying which carousel moved and whether forward or backward.
 */
package com.cytezo.sold.details.presentation

internal data class NearbyCarouselSwipe(val carouselType: CarouselType, val isForward: Boolean) :
    SoldPriceDetailsUiEvent
