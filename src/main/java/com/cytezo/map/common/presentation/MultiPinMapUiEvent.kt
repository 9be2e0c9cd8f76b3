package com.cytezo.map.common.presentation

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.multipin.domain.model.FavouriteChannel
import com.cytezo.map.multipin.domain.model.FavouriteLocation
import com.cytezo.map.multipin.domain.model.FavouriteTransaction
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.domain.model.MapBoundary
import com.cytezo.map.multipin.presentation.MultiPinDialogType
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreaRowUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawTool

/**
 * UI events of the multi-pin map screen.
 */
sealed interface MultiPinMapUiEvent : MapUiEvent {

    // ── Map ──────────────────────────────────────────────────────────────
    data class CameraStartedMoving(val isFromGesture: Boolean) : MultiPinMapUiEvent
    /**
     * Has no payload; CameraStartedMoving's isFromGesture is what separates user pans from
     * programmatic camera moves.
     */
    data object CameraIdle : MultiPinMapUiEvent
    data class SearchHereClicked(val boundary: MapBoundary) : MultiPinMapUiEvent
    /**
     * As a data class with only a Long id, two clicks on the same marker are equal values.
     */
    data class MarkerClicked(val id: Long) : MultiPinMapUiEvent

    // ── Carousel ─────────────────────────────────────────────────────────
    data class CarouselScrolled(val index: Int) : MultiPinMapUiEvent
    /**
     * Uses the same Long id type as MarkerClicked.
     */
    data class CarouselItemClicked(val id: Long) : MultiPinMapUiEvent

    // ── Draw mode ────────────────────────────────────────────────────────
    data object DrawSearchClicked : MultiPinMapUiEvent
    data object DrawSearchDismissed : MultiPinMapUiEvent

    /** Emitted by the map widget when a free-draw stroke begins (first point placed). */
    data object DrawStrokeStarted : MultiPinMapUiEvent

    /** Emitted by the map widget when the user lifts their finger before closing the shape. */
    data object DrawStrokeAbandoned : MultiPinMapUiEvent

    /** Emitted by the map widget when the free-draw polygon is auto-closed and complete. */
    data class DrawStrokeFinished(
        val points: List<GeoPoint>,
        val cameraLatitude: Double,
        val zoom: Float,
    ) : MultiPinMapUiEvent

    /**
     * Carries no points, so the shape being confirmed comes from earlier draw events such as
     * DrawStrokeFinished, DrawPointTapped or DrawVertexMoved, not from this event.
     */
    data object DrawConfirmClicked : MultiPinMapUiEvent

    /** Emitted by the map widget when a shape overlay is double-tapped during draw mode. */
    data object DrawAreaClosed : MultiPinMapUiEvent

    /**
     * Names no area, so the area it applies to is not carried in the event; the same holds for
     * EditDrawnAreaClicked.
     */
    data object DeleteDrawnAreaClicked : MultiPinMapUiEvent
    data object EditDrawnAreaClicked : MultiPinMapUiEvent

    /** User tapped the Free or Point button in the drawing mode toolbar. */
    data class DrawToolSelected(val tool: DrawTool) : MultiPinMapUiEvent

    /** User placed a polygon vertex by tapping the map. */
    data class DrawPointTapped(val point: GeoPoint) : MultiPinMapUiEvent

    /** User clicked redo while drawing a polygon. */
    data object DrawRedoClicked : MultiPinMapUiEvent

    /** User committed a vertex-point drag (long-press and release). */
    data class DrawVertexMoved(val index: Int, val point: GeoPoint) : MultiPinMapUiEvent

    // ── My Drawn Areas bottom sheet ──────────────────────────────────────
    data object MyDrawnAreasClicked : MultiPinMapUiEvent
    data object DrawnAreasSheetDismissed : MultiPinMapUiEvent
    data object DrawnAreasSheetRetryClicked : MultiPinMapUiEvent
    /**
     * Carries the whole row UI state rather than just an identifier.
     */
    data class DrawnAreaRowClicked(val area: DrawnAreaRowUiState) : MultiPinMapUiEvent

    // ── Filters / modal sheets ───────────────────────────────────────────
    data object FiltersClicked : MultiPinMapUiEvent
    /**
     * Holds a complete PropertySearchCriteria rather than a change to the current one.
     */
    data class FiltersUpdated(val criteria: PropertySearchCriteria) : MultiPinMapUiEvent
    data object SaveSearchClicked : MultiPinMapUiEvent

    /** Unsave an already-saved search. */
    data object UnsaveSearchClicked : MultiPinMapUiEvent

    /**
     * The params hold everything needed to save; SaveSearchClicked itself carries nothing.
     */
    data class SaveSearchConfirmed(val params: SavedSearchParams) : MultiPinMapUiEvent
    data object FavouritesFilterDismissed : MultiPinMapUiEvent
    data class FavouritesFilterApplied(
        val transaction: FavouriteTransaction,
        val channel: FavouriteChannel,
        val location: FavouriteLocation
    ) : MultiPinMapUiEvent
    /**
     * Explicit user request for the next page; EndOfListReached is the list path's own signal for
     * the same need.
     */
    data object LoadMoreClicked : MultiPinMapUiEvent

    // ── View mode ────────────────────────────────────────────────────────
    data object ListSelected : MultiPinMapUiEvent
    data object GallerySelected : MultiPinMapUiEvent

    // ── Lifecycle / error ────────────────────────────────────────────────
    data object SignedIn : MultiPinMapUiEvent
    data object RetryLoadClicked : MultiPinMapUiEvent
    data object MessageBannerDismissed : MultiPinMapUiEvent
    data object BackPressed : MultiPinMapUiEvent

    // ── Dialogs ──────────────────────────────────────────────────────────
    data class DialogConfirmed(
        val type: MultiPinDialogType,
        val dontShowAgain: Boolean?,
    ) : MultiPinMapUiEvent

    /**
     * Carries no MultiPinDialogType, unlike DialogConfirmed, so a dismissal is not tied to a
     * particular dialog.
     */
    data object DialogDismissed : MultiPinMapUiEvent

    // ── Screen lifecycle ─────────────────────────────────────────────────
    /** Emitted when MultiPinMapScreen enters STARTED (foreground). */
    data object ScreenResumed : MultiPinMapUiEvent

    /** Emitted when MultiPinMapScreen drops below STARTED (background). */
    data object ScreenPaused : MultiPinMapUiEvent

    // ── Clear drawn area ──────────────────────────────────────────────────
    /**
     * Emitted when the user confirms removal of an active drawn area.
     * [boundary] is the base search box to fall back to.
     */
    data class ClearDrawnAreaConfirmed(val boundary: MapBoundary) : MultiPinMapUiEvent

    // ── Infinite scroll ──────────────────────────────────────────────────
    /**
     * Emitted by the list path when the end of the list is reached.
     */
    data object EndOfListReached : MultiPinMapUiEvent
}
