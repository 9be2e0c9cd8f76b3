/*
 * Supplies sample MultiPinScreenState values for Compose previews, and each value becomes one
 * rendering. Three browsing states come from previewState, which builds the same toolbar, map
 * overlays and nav-visible carousel around a carousel, header and banner that change from state to
 * state. The fourth is a drawing-mode state from previewDrawingState. Carousel property cards come
 * from previewProperty, whose fields stay the same except for the id. No state is shared between
 * calls, because every state is built anew.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.cytezo.map.common.presentation.MapOverlayAction
import com.cytezo.map.multipin.presentation.MultiPinDialog
import com.cytezo.map.multipin.presentation.MultiPinScreenState
import com.cytezo.map.multipin.presentation.carousel.CarouselCta
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselSectionUiState
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState
import com.cytezo.map.multipin.presentation.carousel.MultiPinPropertyCarouselUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawCaptureUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchAction
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawnAreaUiState
import com.cytezo.map.multipin.presentation.map.MapMessageBannerStyle
import com.cytezo.map.multipin.presentation.map.MapMessageBannerUiState
import com.cytezo.map.multipin.presentation.map.MultiPinMapSectionUiState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinHeaderCtaUiState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinHeaderUiState
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarAction
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarSectionUiState
import com.cytezo.ui.snackbar.SnackbarUi

/**
 * Each element of the sequence becomes a separate preview when this provider is attached to a
 * preview parameter.
 */
internal class MultiPinMapScreenPreviewParameterProvider : PreviewParameterProvider<MultiPinScreenState> {
    /**
     * This is a getter, so every read builds a new sequence and new state objects. The states come
     * in this order: two loaded cards with a load-more header; an empty result with an info banner
     * that offers to change filters; one loaded card followed by a stacked error card with a retry
     * CTA, shown with a try-again header; then drawing mode.
     */
    override val values: Sequence<MultiPinScreenState>
        get() = sequenceOf(
            previewState(
                carousel = MultiPinPropertyCarouselUiState(
                    items = listOf(
                        previewProperty(id = 1),
                        previewProperty(id = 2),
                    ),
                ),
                header = MultiPinHeaderUiState.Shown(
                    counter = "25 of 410 results",
                    cta = MultiPinHeaderCtaUiState.LoadMore,
                ),
            ),
            previewState(
                carousel = MultiPinPropertyCarouselUiState(),
                header = MultiPinHeaderUiState.Shown(counter = "0 of 0 results", cta = null),
                messageBanner = MapMessageBannerUiState(
                    style = MapMessageBannerStyle.Info,
                    message = "There are no properties in this area",
                    actionText = "Change filters",
                    action = CarouselCta.ChangeFilters,
                ),
            ),
            previewState(
                carousel = MultiPinPropertyCarouselUiState(
                    items = listOf(
                        previewProperty(id = 1),
                        MultiPinCarouselUiState.Text(
                            text = "Unable to load properties",
                            cta = MultiPinCarouselUiState.Text.CTA(
                                text = "Try again",
                                action = CarouselCta.Retry,
                            ),
                            stacked = true,
                        ),
                    ),
                ),
                header = MultiPinHeaderUiState.Shown(
                    counter = "25 of 410 results",
                    cta = MultiPinHeaderCtaUiState.TryAgain,
                ),
            ),
            previewDrawingState(),
        )

    /**
     * Drawing content has no toolbar or carousel, only the map overlays and the draw section.
     * Capture is set to Editing and no area is drawn yet. Close and redo sit on the leading side
     * and confirm on the trailing side.
     */
    private fun previewDrawingState(): MultiPinScreenState = MultiPinScreenState(
        dialog = MultiPinDialog.Inactive,
        snackbar = SnackbarUi.Inactive,
        content = MultiPinScreenState.Content.Drawing(
            map = MultiPinMapSectionUiState(
                overlayActions = listOf(
                    MapOverlayAction.DrawSearch,
                    MapOverlayAction.ViewType,
                    MapOverlayAction.MyLocation(),
                ),
            ),
            draw = DrawSearchSectionUiState(
                null,
                null,
                leadingActions = listOf(
                    DrawSearchAction.Close,
                    DrawSearchAction.Redo,
                ),
                trailingActions = listOf(DrawSearchAction.Confirm),
                capture = DrawCaptureUiState.Editing,
                area = DrawnAreaUiState.None,
            ),
        ),
    )

    /**
     * The header defaults to Hidden and messageBanner to null, but every call here passes a Shown
     * header, and only the empty-result state passes a banner. The title, the Filters(2) and
     * SaveSearch toolbar actions and the three overlay actions are the same in every browsing
     * state.
     */
    private fun previewState(
        carousel: MultiPinPropertyCarouselUiState,
        header: MultiPinHeaderUiState = MultiPinHeaderUiState.Hidden,
        messageBanner: MapMessageBannerUiState? = null,
    ): MultiPinScreenState = MultiPinScreenState(
        dialog = MultiPinDialog.Inactive,
        snackbar = SnackbarUi.Inactive,
        content = MultiPinScreenState.Content.Browsing(
            toolbar = MultiPinToolbarSectionUiState(
                title = "Yeovil, Somerset",
                header = header,
                toolbarActions = listOf(
                    MultiPinToolbarAction.Filters(2),
                    MultiPinToolbarAction.SaveSearch,
                ),
            ),
            map = MultiPinMapSectionUiState(
                overlayActions = listOf(
                    MapOverlayAction.DrawSearch,
                    MapOverlayAction.ViewType,
                    MapOverlayAction.MyLocation(),
                ),
                messageBanner = messageBanner,
            ),
            carousel = MultiPinCarouselSectionUiState(
                carousel = carousel,
                isNavVisible = true,
            ),
        ),
    )

    /**
     * Only the id changes between calls. Cards for ids 1 and 2 therefore render the same apart
     * from their identity, and the error preview reuses id 1.
     */
    private fun previewProperty(id: Long) = MultiPinCarouselUiState.Property(
        id = id,
        ui = MultiPinCarouselUiState.Property.Ui(
            isExternal = false,
            propertyImageUrl = "",
            price = "£650,000",
            additionalPriceInfo = "Guide price",
            address = "12 Example Lane, Sampletown, AB1 2CD",
            propertyType = "Detached house",
            statusSticker = null,
            locationAvailable = true,
            bedrooms = "3",
        ),
    )
}
