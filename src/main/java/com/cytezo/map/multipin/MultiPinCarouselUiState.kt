/*
 * Models carousel entries as a closed set: a property card with an id and preformatted display
 * strings, a text message with an optional action, or a loader. Only Property supplies a non-null
 * id; Text and Loader return null.
 */
package com.cytezo.map.multipin

sealed class MultiPinCarouselUiState {
    abstract val id: Long?

    data class Property(override val id: Long, val ui: Ui) : MultiPinCarouselUiState() {
        data class Ui(
            val isExternal: Boolean,
            val propertyImageUrl: String,
            val price: String,
            val additionalPriceInfo: String?,
            val address: String,
            val propertyType: String,
            val statusSticker: String?,
            val locationAvailable: Boolean,
            val bedrooms: String?,
        )
    }

    data class Text(
        val text: String,
        val cta: CTA? = null,
    ) : MultiPinCarouselUiState() {
        data class CTA(
            val text: String,
            val block: () -> Unit,
        )

        override val id: Long?
            get() = null
    }

    data object Loader : MultiPinCarouselUiState() {
        override val id: Long?
            get() = null
    }
}
