/*
 * Reports the image count as a numeric property under imageCount, not as text.
 */
package com.cytezo.track.domain.entity

data class ImageCount(
    private val imageCount: Int
) : AnalyticsProperty("imageCount", Numeric(imageCount))
