package com.cytezo.track.domain.entity

/**
 * The direction a carousel was moved in.
 */
data class CarouselInput(private val direction: String) : AnalyticsProperty("carousel_input", Text(direction)) {
    companion object {
        val next = CarouselInput("next")
        val previous = CarouselInput("previous")
    }
}
