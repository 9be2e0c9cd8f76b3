/*
 * Defines the closed set of actions the multi-pin map screen reports to its handler: payload-free
 * cases are data objects, and the rest are data classes carrying the value needed, such as an id,
 * a carousel index, a map boundary, filter criteria or saved-search params. Because the interface
 * is sealed and internal, a `when` expression over it must cover every case, so adding one flags
 * each such consumer in the module.
 */
package com.cytezo.map.multipin

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.multipin.domain.MapBoundary

internal sealed interface MultiPinMapUiEvent {
    data class CarouselItemClicked(
        val id: Long
    ) : MultiPinMapUiEvent

    data class CarouselScrolled(
        val index: Int
    ) : MultiPinMapUiEvent

    data object MapReady : MultiPinMapUiEvent

    data object MapViewTypeClicked : MultiPinMapUiEvent

    data object ListSelected : MultiPinMapUiEvent

    data object GallerySelected : MultiPinMapUiEvent

    data class MarkerClicked(
        val id: Long
    ) : MultiPinMapUiEvent

    data object MyLocationButtonClicked : MultiPinMapUiEvent

    data object CameraMovedByGesture : MultiPinMapUiEvent

    data object LoadMoreClicked : MultiPinMapUiEvent

    data object EndOfListReached : MultiPinMapUiEvent

    data class SearchHereClicked(
        val boundary: MapBoundary
    ) : MultiPinMapUiEvent

    data object LocationPermissionsDeniedForButton : MultiPinMapUiEvent

    /**
     * One event serves both grant paths, with isButtonFlow telling them apart, while denial has
     * only a button-specific case.
     */
    data class LocationPermissionsGranted(
        val isButtonFlow: Boolean
    ) : MultiPinMapUiEvent

    /**
     * dontShowAgain is nullable, so handlers must treat null separately from true and false.
     */
    data class DialogConfirmed(
        val dialog: MultiPinDialog,
        val dontShowAgain: Boolean?
    ) : MultiPinMapUiEvent

    data object DialogDismissed : MultiPinMapUiEvent

    data object BottomSheetDismissed : MultiPinMapUiEvent

    data object FiltersClicked : MultiPinMapUiEvent

    data class FiltersUpdated(
        val criteria: PropertySearchCriteria
    ) : MultiPinMapUiEvent

    data object SaveSearchClicked : MultiPinMapUiEvent

    data object UnsaveSearchClicked : MultiPinMapUiEvent

    data object SignedInForSaveSearch : MultiPinMapUiEvent

    data class SaveSearchConfirmed(
        val params: SavedSearchParams
    ) : MultiPinMapUiEvent

    data class ViewTypeSelected(
        val viewType: MultiPinViewType
    ) : MultiPinMapUiEvent
}
