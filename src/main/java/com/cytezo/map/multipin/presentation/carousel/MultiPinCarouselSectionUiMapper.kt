/*
 * Builds the carousel's cards from the domain map state and then edits them as loading goes on.
 * toCarousel builds the list from scratch. appendLoader and appendRetryCta take the current
 * carousel and return it with a trailing loader or retry card added, or return it unchanged.
 * isNavVisible depends only on the map type given to the constructor.
 */
package com.cytezo.map.multipin.presentation.carousel

import com.cytezo.map.MapType
import com.cytezo.map.R
import com.cytezo.map.multipin.domain.model.MultiPinMapProperty
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.utility.android.StringResolver

internal class MultiPinCarouselSectionUiMapper(
    private val mapType: MapType.MultiPin,
    private val stringRes: StringResolver,
) {

    fun isNavVisible(): Boolean = mapType is MapType.MultiPin.Search

    fun toCarousel(
        mapState: MultiPinMapState?,
        selectedId: Long?,
    ): MultiPinPropertyCarouselUiState =
        when (mapState) {
            is MultiPinMapState.Properties -> {
                // An empty Properties list shows one loader card, whereas NoProperties or null
                // give a default-constructed carousel.
                if (mapState.properties.isEmpty()) {
                    MultiPinPropertyCarouselUiState(
                        items = listOf(MultiPinCarouselUiState.Loader),
                    )
                } else {
                    // With no id match or a null selectedId, indexOfFirst returns -1, which is
                    // clamped to 0; for example, ids [7, 9] give index 1 for selectedId 9 and
                    // index 0 for selectedId 4.
                    MultiPinPropertyCarouselUiState(
                        items = mapState.properties.map { it.toCarouselItem() },
                        selectedIndex = mapState.properties.indexOfFirst { it.id == selectedId }.coerceAtLeast(0),
                    )
                }
            }

            is MultiPinMapState.NoProperties,
            null,
            -> MultiPinPropertyCarouselUiState()
        }

    fun appendLoader(current: MultiPinPropertyCarouselUiState): MultiPinPropertyCarouselUiState {
        val items = current.items
        // A trailing loader means nothing changes, so repeated calls add only one loader.
        return if (items.lastOrNull() is MultiPinCarouselUiState.Loader) {
            current
        } else if (items.isNotEmpty() && items.none { it is MultiPinCarouselUiState.Text }) {
            current.copy(items = items + MultiPinCarouselUiState.Loader)
        } else {
            // An empty list, or one holding a text card such as the retry card, is replaced by a
            // single loader, which drops any loaded property cards.
            MultiPinPropertyCarouselUiState(items = listOf(MultiPinCarouselUiState.Loader), selectedIndex = 0)
        }
    }

    fun appendRetryCta(current: MultiPinPropertyCarouselUiState): MultiPinPropertyCarouselUiState {
        val items = current.items
        // Only the last item is checked, so a retry card earlier in the list does not count.
        val hasRetryCta = (items.lastOrNull() as? MultiPinCarouselUiState.Text)
            ?.cta
            ?.action == CarouselCta.Retry
        val hasLoadedProperties = items.any { it is MultiPinCarouselUiState.Property }

        // The retry card is added only when property cards exist; otherwise the carousel is left
        // unchanged.
        return if (!hasRetryCta && hasLoadedProperties) {
            current.copy(items = items + retryCard())
        } else {
            current
        }
    }

    private fun retryCard(): MultiPinCarouselUiState.Text =
        MultiPinCarouselUiState.Text(
            text = stringRes.resolve(R.string.map_message_load_failure),
            cta = MultiPinCarouselUiState.Text.CTA(
                text = stringRes.resolve(com.cytezo.ui.R.string.try_again),
                action = CarouselCta.Retry,
            ),
            stacked = true,
        )

    /**
     * A non-null url marks the property as external, priceQualifier takes precedence over
     * secondaryPrice, and a bedroom count of zero or less gives null rather than "0".
     */
    private fun MultiPinMapProperty.toCarouselItem(): MultiPinCarouselUiState.Property =
        MultiPinCarouselUiState.Property(
            id = id,
            ui = MultiPinCarouselUiState.Property.Ui(
                isExternal = url != null,
                propertyImageUrl = propertyImageUrl,
                price = price,
                additionalPriceInfo = priceQualifier ?: secondaryPrice,
                address = address,
                propertyType = propertyType,
                statusSticker = statusInformation,
                locationAvailable = location is MultiPinMapProperty.Location.Available,
                bedrooms = bedrooms
                    .takeIf { it > 0 }
                    ?.toString(),
            ),
        )
}
