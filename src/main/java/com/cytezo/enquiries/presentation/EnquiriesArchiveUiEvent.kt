/*
 * Sealed set of actions reported by the archive screen, so a when handler can cover every case; a
 * card tap carries either an internal id or an external URL and channel.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.propertysearch.Channel

sealed interface EnquiriesArchiveUiEvent {
    data object BackPressed : EnquiriesArchiveUiEvent
    data object ImageSwiped : EnquiriesArchiveUiEvent
    data class PropertyClicked(val id: Long) : EnquiriesArchiveUiEvent
    data class ExternalPropertyClicked(
        val url: String,
        val channel: Channel,
    ) : EnquiriesArchiveUiEvent

    data class UnarchiveClicked(val propertyId: Long, val address: String) : EnquiriesArchiveUiEvent
    data object SnackbarDismissed : EnquiriesArchiveUiEvent
}
