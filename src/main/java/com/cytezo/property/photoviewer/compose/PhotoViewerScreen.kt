/*
 * Shows a full-screen, swipeable photo viewer driven by PhotoViewerViewModel state, with pinch
 * zoom, panning, double-tap zoom, a back toolbar and a caption for the current image. The pager
 * reports a page count of Int.MAX_VALUE and starts far from page zero, and every page index is
 * reduced modulo the image count, so swiping appears to loop in both directions. Each page keeps
 * its own scale and offset, which are reset whenever the current page changes. A scrollEnabled
 * flag shared by all pages stops pager swipes while an image is zoomed, unless it is panned to a
 * horizontal edge.
 */
package com.cytezo.property.photoviewer.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.property.photoviewer.presentation.PhotoViewerViewModel
import com.cytezo.ui.SetNavigationBarIconsForBackground
import com.cytezo.ui.SetStatusBarIconsForBackground
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.image.CustomImageSetting
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toPx
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.ui.toolbars.composeNavigation

@Composable
fun PhotoViewerScreen(model: PhotoViewerViewModel) {
    val uiState by model.state.collectAsState()
    // Floorplans sit on the surface color and other photos on primaryFixed; the toolbar color
    // below follows the same rule so the icon stays readable.
    val backgroundColor = if (uiState.isFloorplan) {
        MaterialTheme.colorScheme.surface
    } else {
        MaterialTheme.colorScheme.primaryFixed
    }

    // The same background color goes to both system-bar helpers so their icons match whichever
    // background is shown.
    SetStatusBarIconsForBackground(backgroundColor)
    SetNavigationBarIconsForBackground(backgroundColor)

    // System back and the toolbar Back button both call onBackPressed, so the two exits behave the
    // same.
    BackHandler {model.onBackPressed()}

    Box(modifier = Modifier.testTag("PhotoViewerScreen")){
        // With 5 images and initialPhotoIndex 2 the pager starts at 100 * 5 + 2 = 502, and 502 % 5
        // = 2 shows the requested photo with 500 pages of room to swipe backwards.
        val pagerState = rememberPagerState(
            initialPage = currentImageCarouselIndex(uiState.images.size, uiState.initialPhotoIndex),
            initialPageOffsetFraction = 0f,
            pageCount = { Int.MAX_VALUE },
        )

        // This flag is remembered outside the pager, so the gesture code of whichever page is
        // active controls swiping for the whole pager.
        var scrollEnabled by remember { mutableStateOf(true) }
        // Screen sizes are converted with toPx so they can be compared with the measured image
        // sizes and pan deltas used below.
        val screenWidth = with(LocalConfiguration.current) { screenWidthDp.dp.toPx() }
        val screenHeight = with(LocalConfiguration.current) { screenHeightDp.dp.toPx() }
        // The model receives the real image index, not the large pager index, each time the
        // current page changes.
        LaunchedEffect(pagerState.currentPage) { model.onPageChanged((pagerState.currentPage) % uiState.images.size) }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            beyondViewportPageCount = LOADED_IN_ADVANCE_PAGES_COUNT,
            pageSpacing = 0.dp,
            userScrollEnabled = scrollEnabled && uiState.images.size > 1,
        ) { index ->
            var scaleAnimatable by remember { mutableStateOf(true) }
            // Scale, offset and the measured image size are remembered inside the page lambda, so
            // each composed page keeps its own zoom state.
            var scale by remember { mutableStateOf(MIN_SCALE) }
            // The spring is only shown while scaleAnimatable is true, as it is after a double tap;
            // otherwise graphicsLayer uses the raw scale so pinch and reset follow instantly.
            val animatedScale by animateFloatAsState(
                targetValue = scale,
                animationSpec = spring(dampingRatio = 1f, stiffness = 200f), label = "ScaleAnimation"
            )
            var offset by remember { mutableStateOf(Offset.Zero) }
            var maxOffsetX by remember { mutableStateOf(0f) }
            var maxOffsetY by remember { mutableStateOf(0f) }
            var imageWidth by remember { mutableStateOf(0) }
            var imageHeight by remember { mutableStateOf(0) }
            // The image for a page is picked by index modulo the image count, so pages 2, 7 and
            // 502 with 5 images all show image 2.
            val painter = rememberAsyncImagePainter(model = uiState.images[index % uiState.images.size])

            val isLandScape = RmTheme.isLandscape()
            // Picks a content scale that fills the long screen axis unless that would overflow the
            // other axis, in which case the whole image is fitted.
            val selectedContentScale by remember {
                derivedStateOf {
                    val imageSize = painter.intrinsicSize
                    // Before the image has loaded its size is unspecified, so the fill mode is
                    // chosen from orientation alone.
                    if (imageSize == Size.Unspecified) {
                        return@derivedStateOf if (isLandScape) {
                            ContentScale.FillHeight
                        } else {
                            ContentScale.FillWidth
                        }
                    }

                    if (isLandScape) {
                        val scaledWidth = imageSize.width * (screenHeight / imageSize.height)
                        if (scaledWidth > screenWidth) {
                            ContentScale.Fit
                        } else {
                            ContentScale.FillHeight
                        }
                    } else {
                        // On a 1080 x 2340 portrait screen, a 4000 x 3000 photo fills width at 810
                        // high and uses FillWidth, while a 1000 x 4000 photo would be 4320 high
                        // and falls back to Fit.
                        val fillWidthHeight = imageSize.height * (screenWidth / imageSize.width)
                        if (fillWidthHeight > screenHeight) {
                            ContentScale.Fit
                        } else {
                            ContentScale.FillWidth
                        }
                    }
                }
            }
            // Every composed page, including those kept beyond the viewport, snaps back to
            // unzoomed when the current page changes; clearing scaleAnimatable makes the reset
            // immediate instead of animated.
            LaunchedEffect(pagerState.currentPage) {
                scaleAnimatable = false
                scale = MIN_SCALE
                offset = Offset.Zero
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Handles each pinch or drag gesture event by event until all pointers are
                        // lifted.
                        awaitEachGesture {
                            do {
                                val event = awaitPointerEvent()

                                // calculateZoom returns the zoom factor for this event only, so
                                // multiplying builds the total scale, which is then kept between 1
                                // and 3.
                                val newScale = event.calculateZoom()
                                val pan = event.calculatePan()
                                scale *= newScale

                                scale = scale.coerceIn(MIN_SCALE, MAX_SCALE)

                                // Pan bounds are recomputed on each event because they depend on
                                // the scale that just changed.
                                maxOffsetX = calculateMaxOffset(imageWidth, screenWidth, scale)
                                maxOffsetY = calculateMaxOffset(imageHeight, screenHeight, scale)

                                // At minimum scale the image is re-centred; otherwise the pan is
                                // added and clamped so no empty space appears beyond the image
                                // edges.
                                offset = if (scale == MIN_SCALE) Offset.Zero else offset + pan
                                offset = offset.coerceIn(x = maxOffsetX, y = maxOffsetY)

                                // The pager may only scroll when not zoomed or when the image is panned to an edge
                                scrollEnabled = scale == MIN_SCALE || offset.x == maxOffsetX || offset.x == -maxOffsetX

                            } while (event.changes.any { it.pressed })
                        }
                    }
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onDoubleClick = {
                            if (uiState.doubleClickEnabled) {
                                // Switches the layer to the spring-animated scale so the
                                // double-tap zoom animates.
                                scaleAnimatable = true
                                // Toggles between the limits: any zoom above 1, such as 1.5, goes
                                // back to 1, and scale 1 jumps to 3.
                                scale = if (scale > MIN_SCALE) MIN_SCALE else MAX_SCALE
                                scrollEnabled = scale == MIN_SCALE
                                maxOffsetX = calculateMaxOffset(imageWidth, screenWidth, scale)
                                maxOffsetY = calculateMaxOffset(imageHeight, screenHeight, scale)
                                // Zooming out shrinks the bounds, usually to zero, which pulls the
                                // offset back toward the centre.
                                offset = offset.coerceIn(x = maxOffsetX, y = maxOffsetY)
                            }
                        },
                        onClick = {}
                    )
                    .graphicsLayer(
                        scaleX = if (scaleAnimatable) animatedScale else scale,
                        scaleY = if (scaleAnimatable) animatedScale else scale,
                        translationX = offset.x,
                        translationY = offset.y,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The image is centred in its page, and onContentSizeChanged supplies the measured
                // size that the pan bounds are computed from.
                CustomImage(
                    painter = painter,
                    contentDescription = null,
                    modifier = if (isLandScape) {
                        Modifier
                            .wrapContentWidth()
                            .fillMaxHeight()
                            .align(Alignment.Center)
                    } else {
                        Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .align(Alignment.Center)
                    }.then(
                        if (uiState.isFloorplan) {
                            // Floorplans get a white backing and padding around the drawing.
                            Modifier
                                .background(Color.White)
                                .padding(RmTheme.dimensions.x1)
                        } else {
                            Modifier
                        }
                    ),
                    setting = if (isLandScape) CustomImageSetting.WrapWidth else CustomImageSetting.WrapHeight,
                    contentScale = selectedContentScale,
                    onContentSizeChanged = { size ->
                        imageHeight = size.height
                        imageWidth = size.width
                    },
                )
            }
        }

        // composeNavigation returns a composable that is invoked at once with the trailing
        // parentheses.
        composeNavigation(
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding(),
            navigation = TopAppBarNavigation.Back { model.onBackPressed() },
            color = if (uiState.isFloorplan) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onPrimaryFixed
            },
        )()

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
        ) {
            // Captions are indexed with the same modulo as images, so imagesCaptions needs at
            // least as many entries as images.
            Text(
                color = MaterialTheme.colorScheme.onPrimaryFixed,
                text = uiState.imagesCaptions[pagerState.currentPage % uiState.images.size],
                style = RmTheme.typography.smallCopyMedium,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .padding(horizontal = RmTheme.dimensions.x1, vertical = RmTheme.dimensions.x0_5),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Clamps each axis to a symmetric range around zero; x and y are half-widths and come from
 * calculateMaxOffset, which never returns a negative value.
 */
private fun Offset.coerceIn(x: Float, y: Float): Offset {
    return Offset(this.x.coerceIn(-x, x), this.y.coerceIn(-y, y))
}

/**
 * Returns how far the scaled image may move from centre on one axis: an image 1080 wide at scale 3
 * on a 1080 screen is 3240 wide, giving (3240 - 1080) / 2 = 1080, and an image no larger than the
 * screen gets 0.
 */
private fun calculateMaxOffset(imageValue: Int, screenValue: Int, scale: Float): Float {
    val imageAxis = imageValue * scale
    return if (imageAxis > screenValue) {
        (imageAxis - screenValue) / 2
    } else {
        0f
    }
}

private const val MIN_SCALE = 1f
private const val MAX_SCALE = 3f
/**
 * Multiplies the image count to set how many pages lie before the starting page, for example 300
 * with 3 images.
 */
private const val MULTIPLIER_FOR_BACKWARDS_SCROLL_ABILITY = 100
/**
 * Number of pages kept composed on each side of the visible page, so nearby images start loading
 * before they are swiped in.
 */
private const val LOADED_IN_ADVANCE_PAGES_COUNT = 2

private fun currentImageCarouselIndex(
    imagesSize: Int,
    initialPhotoIndex: Int,
) = MULTIPLIER_FOR_BACKWARDS_SCROLL_ABILITY * imagesSize +
    initialPhotoIndex
