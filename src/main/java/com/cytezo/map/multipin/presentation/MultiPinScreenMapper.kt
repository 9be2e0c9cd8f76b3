/*
 * Builds the screen state by handing each section to its own mapper and combining the results.
 * Dialog and snackbar pass through unchanged. Only the content differs between modes. Both paths
 * share the view type, location, drawn-area sheet and drawn-area outline fields. The browsing path
 * layers mode flags over the domain state: a loader or retry cell on the carousel, a dismissible
 * banner, and a hidden header and "Search here" while a drawn area is searched.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselSectionUiMapper
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselSectionUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchArea
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiMapper
import com.cytezo.map.multipin.presentation.drawsearch.DrawnAreaUiState
import com.cytezo.map.multipin.presentation.map.MultiPinMapSectionUiMapper
import com.cytezo.map.multipin.presentation.map.MultiPinMapSectionUiState
import com.cytezo.map.multipin.presentation.map.SearchHereState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinHeaderUiState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarSectionUiMapper

/**
 * Maps [MultiPinModel] to [MultiPinScreenState]; the [MultiPinMode] decides whether browsing
 * or drawing content is built.
 */
internal class MultiPinScreenMapper(
    private val mapMapper: MultiPinMapSectionUiMapper,
    private val carouselMapper: MultiPinCarouselSectionUiMapper,
    private val toolbarMapper: MultiPinToolbarSectionUiMapper,
    private val drawMapper: DrawSearchSectionUiMapper,
) {

    /**
     * Result depends only on the model. Because the when is used as an expression it must cover
     * every mode, so adding a mode requires a branch here.
     */
    fun map(model: MultiPinModel): MultiPinScreenState = MultiPinScreenState(
        dialog = model.dialog,
        snackbar = model.snackbar,
        content = when (val mode = model.mode) {
            is MultiPinMode.Browsing -> browsing(model, mode)
            // Drawing is matched by value because it carries no data, while Browsing is matched by
            // type because it holds the selection, title and loading flags.
            MultiPinMode.Drawing -> drawing(model)
        },
    )

    /**
     * Markers, zoomToBoundary, searchHere and messageBanner are not passed, so they keep the
     * section state's defaults while drawing. The overlay actions are told whether a stroke is
     * being captured.
     */
    private fun drawing(model: MultiPinModel): MultiPinScreenState.Content.Drawing =
        MultiPinScreenState.Content.Drawing(
            map = MultiPinMapSectionUiState(
                selectedViewType = model.selectedViewType,
                isViewTypeSheetVisible = model.isViewTypeSheetVisible,
                isMyLocationEnabled = model.isMyLocationEnabled,
                overlayActions = mapMapper.toOverlayActions(
                    isDrawing = true,
                    isCapturing = model.drawSearch.isCapturing,
                ),
                drawnArea = toDrawnAreaUiState(model.drawSearch),
                drawnAreasSheet = model.drawnAreasSheet,
            ),
            draw = drawMapper.toDrawState(
                tool = model.drawTool,
                area = model.drawSearch,
            ),
        )

    private fun browsing(
        model: MultiPinModel,
        mode: MultiPinMode.Browsing,
    ): MultiPinScreenState.Content.Browsing {
        // Any domain state other than Properties, including null, yields an empty list, so no
        // markers are drawn.
        val properties = (model.domain as? MultiPinMapState.Properties)?.properties.orEmpty()
        var carousel = carouselMapper.toCarousel(
            mapState = model.domain,
            selectedId = mode.selectedId,
        )
        // A loader takes priority over retry. For example, isLoadingMore true with lastLoadFailed
        // true appends only the loader. The retry cell is also left out while any Active dialog is
        // shown.
        carousel = when {
            mode.isLoadingMore -> carouselMapper.appendLoader(carousel)
            mode.lastLoadFailed && model.dialog !is MultiPinDialog.Active ->
                carouselMapper.appendRetryCta(carousel)
            else -> carousel
        }
        val isSearched = model.drawSearch is DrawSearchArea.Searched
        val searchedArea = model.drawSearch as? DrawSearchArea.Searched
        // Holds the vertices only for a searched area and is null otherwise, so zoomToBoundary can
        // fit to the drawn shape.
        val drawnEdit = searchedArea?.vertices
        var toolbar = toolbarMapper.toToolbarState(
            title = mode.title,
            mapState = model.domain,
            filterCount = mode.filterCount,
            isSaved = mode.isSaved,
            retryable = mode.lastLoadFailed,
            favouritesFilter = mode.favouritesFilter,
        )
        // The header is hidden only when a searched drawn area returned NoProperties. Every other
        // combination keeps the header from the toolbar mapper.
        if (isSearched && model.domain is MultiPinMapState.NoProperties) {
            toolbar = toolbar.copy(header = MultiPinHeaderUiState.Hidden)
        }
        // The banner becomes null once the user has dismissed it, even if the domain still
        // produces one.
        val map = MultiPinMapSectionUiState(
            markers = mapMapper.toMarkers(properties, mode.selectedId),
            selectedViewType = model.selectedViewType,
            isViewTypeSheetVisible = model.isViewTypeSheetVisible,
            isMyLocationEnabled = model.isMyLocationEnabled,
            zoomToBoundary = mapMapper.zoomToBoundary(model.domain, mode.hasInteractedWithMap, drawnEdit),
            // "Search here" is hidden while a drawn area is searched.
            searchHere = if (isSearched) SearchHereState.Hidden else mode.searchHere,
            overlayActions = mapMapper.toOverlayActions(
                isDrawnAreaSearched = isSearched,
            ),
            drawnArea = toDrawnAreaUiState(model.drawSearch),
            messageBanner = mapMapper
                .toMessageBanner(model.domain)
                ?.takeUnless { mode.messageBannerDismissed },
            drawnAreasSheet = model.drawnAreasSheet,
        )
        val carouselSection = MultiPinCarouselSectionUiState(
            carousel = carousel,
            isNavVisible = carouselMapper.isNavVisible(),
        )
        return MultiPinScreenState.Content.Browsing(toolbar, map, carouselSection)
    }

    /**
     * None and Capturing both render no outline. Placing shows an open path of the points so far,
     * and Closed and Searched differ only in the state type they map to.
     */
    private fun toDrawnAreaUiState(area: DrawSearchArea): DrawnAreaUiState = when (area) {
        DrawSearchArea.None, DrawSearchArea.Capturing -> DrawnAreaUiState.None
        is DrawSearchArea.Placing -> DrawnAreaUiState.Open(area.points)
        is DrawSearchArea.Closed -> DrawnAreaUiState.Closed(area.vertices)
        is DrawSearchArea.Searched -> DrawnAreaUiState.Searched(area.vertices)
    }
}
