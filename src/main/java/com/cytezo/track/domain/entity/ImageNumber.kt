package com.cytezo.track.domain.entity

/**
 * The position of the image shown, counted from one.
 */
data class ImageNumber(private val number: Int) : AnalyticsProperty("image_number", Numeric(number))
