/*
 * Pairs each carousel call-to-action with the map UI event it sends, so a tap on a card's button
 * can be forwarded as that event.
 */
package com.cytezo.map.multipin.presentation.carousel

import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent

enum class CarouselCta(val uiEvent: MapUiEvent) {
    Retry(MultiPinMapUiEvent.RetryLoadClicked),
    ChangeFilters(MultiPinMapUiEvent.FiltersClicked),
}
