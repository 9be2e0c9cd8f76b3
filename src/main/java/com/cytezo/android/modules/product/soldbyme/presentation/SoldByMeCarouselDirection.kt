package com.cytezo.android.modules.product.soldbyme.presentation

/**
 * Which way the user moved the sold-by-me carousel.
 */
enum class SoldByMeCarouselDirection {
    PREVIOUS,
    NEXT,
}
