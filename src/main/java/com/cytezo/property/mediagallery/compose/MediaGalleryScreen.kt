/*
 * Shows a media gallery: the view model's state is collected into a Scaffold with a
 * back-navigating top bar, and its rows fill a lazy column where each row holds one full-width
 * item or two side-by-side items, all at 16:9. Each item is drawn by its kind: images become
 * clickable cropped pictures, while videos and virtual tours show a blurred preview, or a tinted
 * box when there is no url, under a centred button. An optional floorplan button is pinned to the
 * bottom. Its measured height plus padding sets a limit that, with vertical drags on the list and
 * the current offset, goes to animateNavView, whose callback writes the offset the button is drawn
 * at.
 */
package com.cytezo.property.mediagallery.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.property.R
import com.cytezo.property.mediagallery.presention.MediaGalleryItemUi
import com.cytezo.property.mediagallery.presention.MediaGalleryRowUi
import com.cytezo.property.mediagallery.presention.MediaGalleryUiState
import com.cytezo.property.mediagallery.presention.MediaGalleryViewModel
import com.cytezo.ui.BackgroundForBlur
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.kansoBlur
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toPx
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.utility.animation.animateNavView

/**
 * Wires the view model to the UI. Back navigation calls onBackPressed, the floorplan button calls
 * onFloorplanSelected, and every other interaction comes from callbacks carried inside the state's
 * items.
 */
@Composable
internal fun MediaGalleryScreen(model: MediaGalleryViewModel) {
    // Each new value of the state flow recomposes the screen with the latest rows and floorplan
    // flag.
    val state by model.state.collectAsState()
    // The content slot's padding is applied to the gallery so the list starts below the top bar
    // instead of under it.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                stringResource(R.string.media_gallery),
                navigation = TopAppBarNavigation.Back { model.onBackPressed() }
            )
        },
        content = {
            MediaGalleryContent(
                state = state,
                modifier = Modifier.padding(it),
                onFloorplanClick = { model.onFloorplanSelected() }
            )
        },
        containerColor = RmTheme.componentColours.surfaces.default.primary
    )
}

/**
 * Lays out the rows and the optional floorplan button. Reading a drag offset from the list needs
 * the button's measured height first, which arrives through onSizeChanged after layout.
 */
@Composable
internal fun MediaGalleryContent(
    state: MediaGalleryUiState,
    modifier: Modifier = Modifier,
    onFloorplanClick: () -> Unit
) {
    // The button is padded by x2 on each side, and the height from onSizeChanged excludes that
    // padding. Adding x2 in pixels makes the limit cover the bottom padding too: a 120 px button
    // with x2 at 32 px gives a limit of 152 px.
    val navBarPadding = RmTheme.dimensions.x2.toPx().toInt()
    // Stays null until the button is measured, and for good when floorplanEnabled is false because
    // the button is never composed.
    var buttonMaxOffsetY by remember { mutableStateOf<Int?>(null) }
    val maxOffsetY = buttonMaxOffsetY?.plus(navBarPadding)
    // A float state object rather than a delegated var, so the gesture lambda can read and write
    // floatValue while graphicsLayer reads it at draw time.
    val buttonOffsetY = remember { mutableFloatStateOf(0f) }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Moves the floorplan button with vertical drags until every pointer is released
                    awaitEachGesture {
                        // The first event of a gesture, so the loop has a pan to measure before it
                        // waits for more.
                        var event = awaitPointerEvent()
                        // Each pass handles one pointer event, which lets the button follow a drag
                        // as it moves, not only when it ends.
                        scrollEvent@ while (true) {
                            // Pan is negated so dragging the finger up gives a positive value: a
                            // 10 px upward move has pan.y of -10 and dragValue of 10. The value is
                            // truncated to Int before being passed on.
                            val dragValue = -event.calculatePan().y
                            // While the limit is null, pans are read but the offset is never
                            // changed.
                            maxOffsetY?.let { maxOffset ->
                                animateNavView(maxOffset, buttonOffsetY.floatValue, dragValue.toInt()) {
                                    buttonOffsetY.floatValue = it
                                }
                            }

                            // The loop ends once no pointer is still down, and awaitEachGesture
                            // then waits for the next press. A second finger that stays down keeps
                            // the gesture alive.
                            val anyPressed = event.changes.any { it.pressed }
                            if (!anyPressed) break@scrollEvent
                            event = awaitPointerEvent()
                        }
                    }
                },
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = RmTheme.dimensions.x1),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1)
        ) {
            // One lazy item per row. A Single row fills the width at 16:9, and a Double row splits
            // the width between two items.
            items(state.items) {
                when (it) {
                    is MediaGalleryRowUi.Double -> {
                        MediaGalleryDoubleRow(it)
                    }

                    is MediaGalleryRowUi.Single -> {
                        MediaGalleryItem(
                            Modifier
                                .aspectRatio(16f / 9f)
                                .fillMaxWidth(),
                            it.item
                        )
                    }
                }
            }
        }
        // Only composed when the state enables the floorplan. Otherwise the limit stays null and
        // drags never move anything.
        if (state.floorplanEnabled) {
            PrimarySupportingButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(RmTheme.dimensions.x2)
                    .onSizeChanged {
                        // onSizeChanged sits after padding and before graphicsLayer. It therefore
                        // sees the button's own height, and translating the button never changes
                        // the value recorded here.
                        buttonMaxOffsetY = it.height
                    }
                    .graphicsLayer(
                        translationY = buttonOffsetY.floatValue
                    ),
                content = ButtonContent.LeadingIcon(
                    com.cytezo.ui.R.drawable.ic_floorplan_medium,
                    text = stringResource(R.string.floorplan)
                ),
                onClick = onFloorplanClick
            )
        }
    }
}

/**
 * Draws a video or virtual tour tile. With a url, the cropped image is blurred, made clickable and
 * covered by BackgroundForBlur. Without one, the box gets a dim tertiary background. In both cases
 * the button is centred on top and shares the same click handler.
 */
@Composable
private fun MediaGalleryMultiMediaItem(
    modifier: Modifier,
    url: String?,
    content: ButtonContent,
    onClick: () -> Unit
) {
    Box(
        modifier = if (url == null) {
            modifier.background(RmTheme.componentColours.surfaces.dim.tertiary)
        } else {
            modifier
        },
        contentAlignment = Alignment.Center
    ) {
        if (url != null) {
            CustomImage(
                painter = rememberAsyncImagePainter(url),
                modifier = Modifier
                    .fillMaxSize()
                    .kansoBlur()
                    .clickable(onClick = onClick),
                contentScale = ContentScale.Crop
            )
            // Composed after the image, so it is drawn above the blurred picture and below the
            // button.
            BackgroundForBlur()
        }
        // Drawn last, so it sits on top and stays tappable even when there is no image to click.
        PrimarySupportingButton(content = content, onClick = onClick)
    }
}

/**
 * Both items get weight 1 and a 16:9 ratio, so their height comes from half the width after
 * spacing: 400 px wide with 8 px spacing gives two 196 px tiles, each 110.25 px tall.
 */
@Composable
private fun MediaGalleryDoubleRow(row: MediaGalleryRowUi.Double) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.Top
    ) {
        // One modifier value serves both items. Modifiers are immutable, so sharing it gives each
        // child the same weight and ratio.
        val itemModifier = Modifier
            .aspectRatio(16f / 9f)
            .weight(1f)
        MediaGalleryItem(itemModifier, row.itemOne)
        MediaGalleryItem(itemModifier, row.itemTwo)
    }
}

/**
 * Chooses the drawing for each item kind. Image urls are non-null, while video and tour urls may
 * be null and fall back to the placeholder tile.
 */
@Composable
private fun MediaGalleryItem(modifier: Modifier, ui: MediaGalleryItemUi) {
    when (ui) {
        is MediaGalleryItemUi.Image -> MediaGalleryImage(modifier, ui.url, ui.onSelected)
        is MediaGalleryItemUi.Video -> MediaGalleryVideo(modifier, ui.url, ui.onSelected)
        is MediaGalleryItemUi.VirtualTour -> MediaGalleryVirtualTour(modifier, ui.url, ui.onSelected)
    }
}

/**
 * A video tile whose button shows the video icon and label.
 */
@Composable
private fun MediaGalleryVideo(modifier: Modifier, url: String?, onClick: () -> Unit) {
    MediaGalleryMultiMediaItem(
        modifier = modifier,
        url = url,
        content = ButtonContent.LeadingIcon(
            icon = com.cytezo.ui.R.drawable.ic_video_medium,
            text = stringResource(R.string.video)
        ),
        onClick = onClick
    )
}

/**
 * A virtual tour tile whose button has a text label and no icon.
 */
@Composable
private fun MediaGalleryVirtualTour(modifier: Modifier, url: String?, onClick: () -> Unit) {
    MediaGalleryMultiMediaItem(
        modifier = modifier,
        url = url,
        content = ButtonContent.Text(stringResource(R.string.virtual_tour)),
        onClick = onClick
    )
}

/**
 * Draws a plain cropped image with no overlay or button. Tapping it calls the item's own selection
 * callback.
 */
@Composable
private fun MediaGalleryImage(modifier: Modifier, url: String, onClick: () -> Unit) {
    CustomImage(
        painter = rememberAsyncImagePainter(url),
        modifier = modifier.clickable(onClick = onClick),
        contentScale = ContentScale.Crop
    )
}

/**
 * Previews every row shape and item kind in a mixed order with the floorplan button enabled. All
 * callbacks do nothing.
 */
@RmScreenPreview
@Composable
private fun MediaGalleryContentPreview() {
    RmTheme {
        MediaGalleryContent(
            MediaGalleryUiState(
                items =
                    listOf(
                        MediaGalleryRowUi.Single(
                            item =
                                MediaGalleryItemUi.Image(
                                    "",
                                    onSelected = {}
                                )
                        ),
                        MediaGalleryRowUi.Double(
                            itemOne =
                                MediaGalleryItemUi.VirtualTour(
                                    "",
                                    onSelected = {}
                                ),
                            itemTwo =
                                MediaGalleryItemUi.Video(
                                    "",
                                    onSelected = {}
                                )
                        ),
                        MediaGalleryRowUi.Double(
                            itemOne =
                                MediaGalleryItemUi.VirtualTour(
                                    "",
                                    onSelected = {}
                                ),
                            itemTwo =
                                MediaGalleryItemUi.Image(
                                    "",
                                    onSelected = {}
                                )
                        ),
                        MediaGalleryRowUi.Single(
                            item =
                                MediaGalleryItemUi.Video(
                                    "",
                                    onSelected = {}
                                )
                        ),
                        MediaGalleryRowUi.Double(
                            itemOne =
                                MediaGalleryItemUi.Image(
                                    "",
                                    onSelected = {}
                                ),
                            itemTwo =
                                MediaGalleryItemUi.Video(
                                    "",
                                    onSelected = {}
                                )
                        ),
                        MediaGalleryRowUi.Double(
                            itemOne =
                                MediaGalleryItemUi.Video(
                                    "",
                                    onSelected = {}
                                ),
                            itemTwo =
                                MediaGalleryItemUi.Image(
                                    "",
                                    onSelected = {}
                                )
                        )
                    ),
                floorplanEnabled = true
            )
        ) {}
    }
}
