/*
 * Models the entries a multi-pin carousel can show: text messages with an optional call-to-action,
 * property cards holding display-ready strings, and a loading placeholder.
 */
package com.cytezo.map.multipin.presentation.carousel

sealed class MultiPinCarouselUiState {

    /**
     * The id is null for text and loader entries, so only property cards can be matched by id.
     */
    abstract val id: Long?

    data class Text(
        val text: String,
        val cta: CTA? = null,
        val stacked: Boolean = false,
    ) : MultiPinCarouselUiState() {

        data class CTA(
            val text: String,
            val action: CarouselCta,
        )

        override val id: Long? = null
    }

    data class Property(
        override val id: Long,
        val ui: Ui,
    ) : MultiPinCarouselUiState() {

        data class Ui(
            val isExternal: Boolean,
            val propertyImageUrl: String,
            val price: String,
            val additionalPriceInfo: String?,
            val address: String,
            val propertyType: String,
            val statusSticker: String?,
            val locationAvailable: Boolean,
            val bedrooms: String?
        )
    }

    data object Loader : MultiPinCarouselUiState() {
        override val id: Long? = null

    }
}
