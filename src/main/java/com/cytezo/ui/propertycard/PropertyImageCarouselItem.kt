/*
 * Models carousel slides: a plain image by URL, or a blurred slide with call-to-action text and an
 * optional icon.
 */
package com.cytezo.ui.propertycard

import androidx.annotation.DrawableRes

sealed interface PropertyImageCarouselItem {
    data class Image(val url: String) : PropertyImageCarouselItem
    data class BlurredImage(val url: String?, val ctaText: String, @DrawableRes val ctaIconRes: Int?) :
        PropertyImageCarouselItem
}
