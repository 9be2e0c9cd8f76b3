package com.cytezo.android.modules.property.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.android.activity.user.myrightmove.compose.currentImageCarouselIndex
import com.cytezo.android.modules.property.presentation.photoviewer.PhotoViewerViewModel
import com.cytezo.ui.toPx
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.image.CustomImageSetting
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.ui.toolbars.composeNavigation

/**
 * Number of pages composed on each side of the visible one, so their images start loading before
 * they are shown.
 */
private const val LOADED_IN_ADVANCE_PAGES_COUNT = 2 // How many pages to keep loaded in advance

/**
 * A composable function that represents the Photo Viewer screen.
 */

@OptIn(
    ExperimentalFoundationApi::class,
)
@Composable
fun PhotoViewerScreen(
    viewModel: PhotoViewerViewModel,
) {
    val uiState by viewModel.state.collectAsState()

    BackHandler {
        viewModel.onBackPressed() // Handles back press to ensure the back navigation action is executed.
    }

    Box(modifier = Modifier) {
        val pagerState: PagerState = rememberPagerState(
            initialPage = currentImageCarouselIndex(
                uiState.images.size,
                uiState.initialPhotoIndex
            )
        ) // Initialize the pager state with the initial photo index
        var scrollEnable by remember { mutableStateOf(true) }
        // Pixel sizes are used as the visible bounds when limiting pan and choosing the content
        // scale.
        val screenWidth =
            LocalConfiguration.current.screenWidthDp.dp.toPx().toInt() // Get screen width
        val screenHeight =
            LocalConfiguration.current.screenHeightDp.dp.toPx().toInt() // Get screen height

        LaunchedEffect(pagerState.currentPage) {
            // The pager runs over Int.MAX_VALUE pages, so the real image index is the page modulo
            // the image count. The images list must not be empty.
            viewModel.onPageChanged(pagerState.currentPage % uiState.images.size)
        }

        // With one image, swiping stays off whatever the zoom.
        val userScrollEnabled =
            scrollEnable.takeIf { uiState.images.size > 1 } ?: false // Paging needs more than one image and must not be blocked by zoom
        val backgroundColor =
            if (uiState.isFloorplan) KansoTheme.colours.backgroundWhite else KansoTheme.colours.backgroundDark // Background color for floor plans

        // Photo Viewer using HorizontalPager
        HorizontalPager(
            pageCount = Int.MAX_VALUE, // Allows for infinite scrolling
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor), // Apply background color for floor plans
            state = pagerState,
            beyondBoundsPageCount = LOADED_IN_ADVANCE_PAGES_COUNT, // Number of pages to load in advance
            userScrollEnabled = userScrollEnabled, // Control if user scrolling is enabled
        ) { page ->

            var animationRequired by remember { mutableStateOf(true) } // To flag an animation state
            var scale by remember { mutableStateOf(MIN_SCALE) } // Scale for zooming of the image
            // This always tracks scale, but graphicsLayer uses it only while animationRequired is
            // set, which a double tap does.
            val scaleAnimation by animateFloatAsState(
                targetValue = scale,
                animationSpec = spring(dampingRatio = 1f, stiffness = 200f),
                label = "ScaleAnimation"
            )
            var offset by remember { mutableStateOf(Offset(0f, 0f)) } // Offset for pan gestures
            var maxOffsetX by remember { mutableStateOf(0f) }
            var maxOffsetY by remember { mutableStateOf(0f) }
            var imageHeight by remember { mutableStateOf(0) }
            var imageWidth by remember { mutableStateOf(0) }
            // The page maps to an image by modulo. With 5 images, page 12 shows image 2.
            val painter = rememberAsyncImagePainter(uiState.images[page % uiState.images.size])
            val isLandscape = KansoTheme.isLandscape

            // The remember has no keys, so the orientation and screen sizes are those captured on
            // this page's first composition. derivedStateOf recomputes only when state it reads
            // changes, such as the painter's intrinsic size once the image loads.
            val contentScale by remember {
                derivedStateOf { // Determine how the image should scale to fit the screen dimensions - fill vs fit
                    if (painter.intrinsicSize != Size.Unspecified) {
                        // Determine scaling factor: for landscape, compare height; for portrait, compare width
                        val scalingFactor: Float = if (isLandscape) {
                            // For a portrait screen of 1080x2340 and an 800x600 image, the factor
                            // is 1080/800 = 1.35 and the scaled height is 810, so the result is
                            // FillWidth. A 800x2000 image scales to 2700, which exceeds 2340, so
                            // it uses Fit.
                            screenHeight.toFloat() / painter.intrinsicSize.height
                        } else {
                            screenWidth.toFloat() / painter.intrinsicSize.width
                        }

                        // Determine if the image needs to fit the screen or fill the screen based
                        // on its dimensions and orientation (landscape or portrait)
                        if ((isLandscape && painter.intrinsicSize.width * scalingFactor > screenWidth)
                            || (!isLandscape && painter.intrinsicSize.height * scalingFactor > screenHeight)
                        ) {
                            ContentScale.Fit // Image should fit within screen bounds
                        } else {
                            if (isLandscape) ContentScale.FillHeight // Fill height in landscape
                            else ContentScale.FillWidth // Fill width in portrait
                        }
                    } else {
                        if (isLandscape) ContentScale.FillHeight else ContentScale.FillWidth
                    }
                }
            }

            // Reset scaling and positioning on page change
            LaunchedEffect(pagerState.currentPage) {
                animationRequired = false       // No animation on photo change
                scale = MIN_SCALE               // Reset zoom level
                offset = Offset(0f, 0f)         // Reset panning
            }

            val interactionSource = remember { MutableInteractionSource() }

            // Main Box for image display, including gestures and transformations
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // The loop ends only when every pointer has been lifted, so one pinch or
                        // drag is treated as one gesture.
                        awaitEachGesture {
                            do {
                                val event = awaitPointerEvent()

                                // Calculate zoom
                                val zoom = event.calculateZoom() // Get the zoom level from pinch gestures
                                val pan = event.calculatePan() // Get the pan offsets from drag gestures

                                // calculateZoom returns 1 with a single pointer, so a one-finger
                                // drag only pans.
                                scale *= zoom // Update scale with zoom
                                // Scale 2.5 with a pinch of 1.5 gives 3.75, which is clamped to 3.
                                scale = scale.coerceIn(MIN_SCALE, MAX_SCALE) // Limit zoom range

                                // Pan limits for the current scale
                                maxOffsetX = calculateMaxOffset(imageWidth, screenWidth, scale)
                                // imageWidth and imageHeight stay 0 until onSizeChanged reports
                                // them. Until then both limits are 0 and panning is locked at the
                                // centre.
                                maxOffsetY = calculateMaxOffset(imageHeight, screenHeight, scale)

                                // At scale 1 the image always snaps back to the centre. This
                                // relies on coerceIn producing exactly MIN_SCALE.
                                offset = if (scale == 1f) Offset(0f, 0f) else offset + pan
                                offset = offset.coerceIn(
                                    maxOffsetX = maxOffsetX,
                                    maxOffsetY = maxOffsetY
                                ) // Restrict offset to image bounds

                                // Pointer changes are never consumed here, so the pager still sees
                                // the drag. Re-enabling its scroll at a horizontal edge lets a
                                // swipe move to the next photo. The exact float comparison works
                                // because coerceIn returns the bound itself when it clamps. When
                                // the image does not overflow, maxOffsetX is 0, so scroll stays
                                // enabled.
                                scrollEnable =
                                    (scale == 1f) || offset.x == maxOffsetX || offset.x == (-maxOffsetX) // Enable scroll when not zoomed in or panned to a horizontal edge
                            } while (event.changes.any { it.pressed })
                        }
                    }
                    .combinedClickable(
                        indication = null,
                        interactionSource = interactionSource,
                        onDoubleClick = {
                            animationRequired = true
                            scale = if (scale > MIN_SCALE) MIN_SCALE else MAX_SCALE // Toggle between no zoom and full zoom
                            scrollEnable = scale == MIN_SCALE // Enable scroll only when not zoomed in
                            maxOffsetX = calculateMaxOffset(
                                imageWidth,
                                screenWidth,
                                scale
                            ) // Max offset X when scaled
                            maxOffsetY = calculateMaxOffset(
                                imageHeight,
                                screenHeight,
                                scale
                            ) // Max offset Y when scaled
                            offset = offset.coerceIn(
                                maxOffsetX = maxOffsetX,
                                maxOffsetY = maxOffsetY
                            ) // Limit offset to image bounds
                        },
                        onClick = {}, // Single taps do nothing
                    )
                    .graphicsLayer(
                        scaleX = if (animationRequired) scaleAnimation else scale, // Animate scaleX
                        scaleY = if (animationRequired) scaleAnimation else scale, // Animate scaleY
                        translationX = offset.x, // Apply horizontal offset for panning
                        translationY = offset.y // Apply vertical offset for panning
                    )
            ) {

                val setting = if (isLandscape) CustomImageSetting.WrapWidth
                else CustomImageSetting.WrapHeight // Determine image layout setting
                CustomImage(
                    modifier = (if (isLandscape) { // Select modifier based on isLandscape
                        Modifier
                            .wrapContentWidth() // Uses the image's natural width*
                            .fillMaxHeight() // Fills max height*
                    } else {
                        Modifier
                            .wrapContentHeight() // Uses the image's natural height*
                            .fillMaxWidth() // Fills max width*
                    })
                        .align(Alignment.Center), // Center the image in the parent Box
                    painter = painter,
                    contentDescription = null,
                    contentScale = contentScale, // Set content scaling mode
                    setting = setting,
                    onSizeChanged = {
                        imageHeight = it.height
                        imageWidth = it.width
                    }
                )
            }
        }

        // Gets back button navigation
        val backNavigationIconAndTransition = composeNavigation(
            modifier = Modifier.align(Alignment.TopStart),
            navigation = TopAppBarNavigation.Back { viewModel.onBackPressed() },
            iconColor = if (uiState.isFloorplan) KansoTheme.colours.textPrimary else KansoTheme.colours.textQuaternary// Change icon color based on floorplan state
        )

        // Draws the back button, if any
        backNavigationIconAndTransition?.invoke()

        // Text for descriptions (captions) of photos
        Text(
            text = uiState.imagesCaptions[pagerState.currentPage % uiState.images.size],
            style = KansoTheme.typography.smallCopyMedium,
            color = KansoTheme.colours.textQuaternary,
            modifier = Modifier
                .fillMaxWidth()
                .background(KansoTheme.colours.imageOverlay)
                .padding(
                    horizontal = KansoTheme.dimensions.x1,
                    vertical = KansoTheme.dimensions.x0_5
                )
                .align(Alignment.BottomCenter),
            textAlign = TextAlign.Center, // Centers text horizontally in the parent Box
            overflow = TextOverflow.Ellipsis, // Displays '...' if the text can't fit in the given max lines
            maxLines = 2 // Sets the maximum number of lines that the text can take up
        )

    }
}

/**
 * Calculates the maximum offset for an image based on its scaled dimensions and the screen dimensions.
 *
 * This function is used to ensure that a scaled image does not exceed the screen bounds when
 * translating it (e.g., during dragging or panning). It returns the maximum offset that can be applied
 * in a given direction to prevent the image from being moved beyond the edges of the screen.
 *
 * @param imageDimension The original dimension (width or height) of the image.
 * @param screenDimension The dimension (width or height) of the screen.
 * @param scale The current scaling factor applied to the image.
 * @return The maximum offset value. Returns 0 if the scaled image is smaller than or equal to the screen dimension.
 */
private fun calculateMaxOffset(
    imageDimension: Int,
    screenDimension: Int,
    scale: Float
): Float {
    // An image 1080 wide on a 1080 screen at scale 3 is 3240 wide. The extra 2160 gives a maximum
    // offset of 1080 each way. At scale 1 the width is not above 1080, so the result is 0.
    val scaledDimension = imageDimension * scale
    return if (scaledDimension > screenDimension) {
        // Calculate the amount of extra space the scaled image takes up in that dimension
        val extraSpace = (scaledDimension - screenDimension)
        // Calculate the maximum offset the image can be translated before it goes beyond the screen boundary
        // Divide by 2 because the image can be moved in both directions (positive and negative)
        val maxOffset = extraSpace / 2
        maxOffset
    } else {
        0f
    }
}

/**
 * The range is symmetric around 0 because graphicsLayer scales about the centre by default.
 * calculateMaxOffset never returns a negative value, so the range is never inverted.
 */
private fun Offset.coerceIn(maxOffsetX: Float, maxOffsetY: Float): Offset {
    val newX = this.x.coerceIn(-maxOffsetX, maxOffsetX)
    val newY = this.y.coerceIn(-maxOffsetY, maxOffsetY)
    return Offset(newX, newY)
}

/**
 * Offset reset and paging checks compare against 1f directly, so this must stay 1.
 */
private const val MIN_SCALE = 1f // Minimum zoom scale
private const val MAX_SCALE = 3f // Maximum zoom scale
