/*
 * Shows a property's images in a horizontal pager. When enabled, the pager seems endless: it gets
 * a huge page count, and each page maps to an image by taking the page number modulo the item
 * count. The public entry points turn URLs or prepared items into that pager, and show an error
 * placeholder when there are no items. Inside the carousel, one effect watches the pager's current
 * page, records the real image position, reports it through onSwipe and picks a direction. A
 * second effect, keyed on that position, moves a small row of dots one step in that direction.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cytezo.ui.BackgroundForBlur
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.disabledHorizontalPointerInputScroll
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.image.ImageErrorPlaceholder
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.LightColours
import com.cytezo.ui.toPx
import kotlin.math.abs

private const val DEFAULT_IMAGES_COUNT_FOR_DISABLE_CAROUSEL = 1
private const val DEFAULT_START_INDEX_FOR_DISABLE_CAROUSEL = 0
/**
 * The starting page is the image count times this. For example, 3 images start on page 300, which
 * maps to image 0 and leaves 300 pages to scroll back through.
 */
private const val MULTIPLIER_FOR_BACKWARDS_SCROLL_ABILITY = 100

@Composable
fun PropertyImageCarouselWithBlurredImages(
    modifier: Modifier = Modifier,
    items: List<PropertyImageCarouselItem>,
    carouselEnabled: Boolean,
    onSwipe: (currentPage: Int) -> Unit,
    pagerState: PagerState,
    beyondViewportPageCount: Int = 0,
    onItemClick: ((PropertyImageCarouselItem) -> Unit)? = null,
) {
    // With no items there is nothing to page through, and the modulo arithmetic in ImageCarousel
    // needs a non-empty list.
    if (items.isEmpty()) {
        Box(modifier = modifier) { ImageErrorPlaceholder() }
    } else {
        ImageCarousel(
            items = items,
            carouselEnabled = carouselEnabled,
            modifier = modifier,
            onSwipe = onSwipe,
            pagerState = pagerState,
            onItemClick = onItemClick,
            beyondViewportPageCount = beyondViewportPageCount,
        )
    }
}

/**
 * The default pager state starts and counts pages from imageUrls.size, so page-to-image mapping
 * lines up with the URL list.
 */
@Composable
fun PropertyImageCarousel(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
    carouselEnabled: Boolean,
    onSwipe: (currentPage: Int) -> Unit,
    pagerState: PagerState = rememberPagerState(
        initialPage = imageUrls.size.initialImageCarouselIndex(carouselEnabled),
        pageCount = { imageUrls.size.pageCount(carouselEnabled) },
    ),
    beyondViewportPageCount: Int = 0,
    onClick: (() -> Unit)? = null,
) {
    // Each URL becomes an Image item. When onClick is given, it is wrapped in an item callback
    // that ignores which item was tapped. Otherwise it stays null, so no clickable modifier is
    // added to the pages.
    PropertyImageCarouselWithBlurredImages(
        modifier = modifier,
        items = imageUrls.map { PropertyImageCarouselItem.Image(it) },
        carouselEnabled = carouselEnabled,
        onSwipe = onSwipe,
        pagerState = pagerState,
        beyondViewportPageCount = beyondViewportPageCount,
        onItemClick = onClick?.let { _ -> { _: PropertyImageCarouselItem -> onClick() } },
    )
}

/**
 * A disabled carousel always starts on page 0.
 */
private fun Int.initialImageCarouselIndex(carouselEnabled: Boolean): Int =
    if (carouselEnabled) this * MULTIPLIER_FOR_BACKWARDS_SCROLL_ABILITY else DEFAULT_START_INDEX_FOR_DISABLE_CAROUSEL

/**
 * The count is Int.MAX_VALUE only when the carousel is enabled and has two or more images.
 * Otherwise there is a single page, so a lone image or a disabled carousel cannot be swiped.
 */
fun Int.pageCount(carouselEnabled: Boolean): Int =
    if (carouselEnabled && this > DEFAULT_IMAGES_COUNT_FOR_DISABLE_CAROUSEL) Int.MAX_VALUE else DEFAULT_IMAGES_COUNT_FOR_DISABLE_CAROUSEL

/**
 * This is the share of size a dot loses for each full unit of offsetFraction in the dot scale
 * formula below.
 */
private val SCALE_DOWN_BY = .66f

@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
private fun ImageCarousel(
    items: List<PropertyImageCarouselItem>,
    carouselEnabled: Boolean,
    modifier: Modifier,
    onSwipe: (Int) -> Unit,
    pagerState: PagerState,
    onItemClick: ((PropertyImageCarouselItem) -> Unit)? = null,
    beyondViewportPageCount: Int,
) {
    // Holds the last reported real image position, starting at image 0. New positions are compared
    // with it to tell the swipe direction and to skip duplicate onSwipe calls.
    val currentActualImagePosition = remember { mutableStateOf(0) }
    // The dots row starts scrolled to DOTS_START_POSITION and only ever moves between that and
    // DOTS_END_POSITION.
    val dotsLazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = DOTS_START_POSITION,
        initialFirstVisibleItemScrollOffset = 0,
    )
    // Holds the item the dots row animates to after the next image change, chosen from the swipe
    // direction.
    val dotsPosition = remember { mutableStateOf(DOTS_START_POSITION) }

    Box {
        // Inside the page lambda, a local position shadows the state above. It is the page modulo
        // the item count, so with 3 items page 301 shows item 1.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            beyondViewportPageCount = beyondViewportPageCount,
        ) { currentPage ->
            val currentActualImagePosition = currentPage % items.size
            when (val currentItem = items[currentActualImagePosition]) {
                is PropertyImageCarouselItem.BlurredImage -> {
                    // The click modifier is added only when onItemClick exists, so pages without a
                    // handler are not clickable.
                    val modifier = Modifier.fillMaxSize()
                        .let { modifier -> onItemClick?.let { modifier.clickable { it(currentItem) } } ?: modifier }

                    Box(
                        modifier = modifier,
                        contentAlignment = Alignment.Center
                    ) {
                        // Without a URL, no blurred picture or overlay is drawn; only the centred
                        // button appears.
                        currentItem.url?.let { url ->
                            CustomImage(
                                painter = rememberAsyncImagePainter(url),
                                modifier = Modifier
                                    .blur(radiusX = 12.dp, radiusY = 12.dp, edgeTreatment = BlurredEdgeTreatment.Rectangle)
                                    .fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                            BackgroundForBlur()
                        }

                        // The button shows a leading icon with the text when ctaIconRes is set,
                        // and text alone otherwise. Tapping it calls onItemClick with the same
                        // item as tapping the page.
                        PrimarySupportingButton(
                            content = currentItem.ctaIconRes?.let { ButtonContent.LeadingIcon(it, text = currentItem.ctaText) }
                                ?: ButtonContent.Text(currentItem.ctaText),
                            onClick = { onItemClick?.invoke(currentItem) },
                        )
                    }
                }

                is PropertyImageCarouselItem.Image -> {
                    val modifier = Modifier.fillMaxSize()
                        .let { modifier -> onItemClick?.let { modifier.clickable { it(currentItem) } } ?: modifier }

                    CustomImage(
                        painter = rememberAsyncImagePainter(currentItem.url),
                        modifier = modifier,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }

        // It is drawn after the pager and before the dots, so it darkens the bottom of the image
        // under the dots, fading from transparent to 40% black.
        ImageCarouselGradient(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = RmTheme.dimensions.x7)
                .align(alignment = Alignment.BottomCenter)
        )

        // This matches pageCount: the dots appear only when the pager can actually scroll.
        if (items.size > DEFAULT_IMAGES_COUNT_FOR_DISABLE_CAROUSEL && carouselEnabled) {
            PropertyCardDotsIndicators(
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
                state = dotsLazyListState,
            )
        }
    }

    // The effect is keyed on the pager page, so it runs once at first composition and again
    // whenever currentPage changes.
    LaunchedEffect(pagerState.currentPage) {
        if (items.isEmpty()) return@LaunchedEffect

        // Uses the same modulo mapping as the page content.
        val actualImagePosition = pagerState.currentPage % items.size
        // Direction comes from image positions, not page numbers. A higher position sends the dots
        // to END and anything else sends them to START; for example, going from image 0 to image 1
        // gives END.
        dotsPosition.value = if (actualImagePosition > currentActualImagePosition.value) {
            DOTS_END_POSITION
        } else {
            DOTS_START_POSITION
        }
        // onSwipe fires only when the real image changes. Updating the state here also restarts
        // the effect below, after dotsPosition has already been set.
        if (currentActualImagePosition.value != actualImagePosition) {
            currentActualImagePosition.value = actualImagePosition
            onSwipe(actualImagePosition)
        }
    }

    // Runs at first composition and each time the image position changes.
    LaunchedEffect(currentActualImagePosition.value) {
        // Jumps instantly to the opposite position, so the following animation always covers
        // exactly one dot step in the chosen direction. For example, going forward it jumps to 5
        // and then animates to 6, which lets the dots look endless though the row holds only 12
        // items.
        dotsLazyListState.scrollToItem(if (dotsPosition.value == DOTS_START_POSITION) DOTS_END_POSITION else DOTS_START_POSITION)
        dotsLazyListState.animateScrollToItem(dotsPosition.value)
    }
}

/**
 * Renders each URL-list and enabled-flag pair from the provider at 300 by 200dp, with a no-op
 * onSwipe.
 */
@RmPreview
@Composable
fun PropertyImageCarouselPreview(
    @PreviewParameter(PropertyImageCarouselPreviewParameterProvider::class) pair: Pair<List<String>, Boolean>,
) {
    RmTheme {
        RmPreviewColumn(contentPadding = PaddingValues(0.dp)) {
            PropertyImageCarousel(
                modifier = Modifier.size(width = 300.dp, height = 200.dp),
                imageUrls = pair.first,
                carouselEnabled = pair.second,
                onSwipe = {},
            )
        }
    }
}

/**
 * With the 40dp row and 8dp dots, five dots fit; at first visible index 5 they are items 5 to 9.
 */
private const val DOTS_START_POSITION = 5
private const val DOTS_END_POSITION = 6

@Composable
private fun PropertyCardDotsIndicators(
    modifier: Modifier = Modifier,
    state: LazyListState,
) {
    val sizeOfIndicator = 40.dp
    val spaceBetweenDots = 8.dp
    // Snapping makes any fling settle on a whole dot.
    val snappingLayout = rememberSnapFlingBehavior(lazyListState = state)
    LazyRow(
        modifier = modifier
            .width(width = sizeOfIndicator)
            .padding(bottom = RmTheme.dimensions.x2)
            .disabledHorizontalPointerInputScroll(),
        state = state,
        reverseLayout = false,
        flingBehavior = snappingLayout,
    ) {
        // A fixed set of dots, scrolled around DOTS_START_POSITION and DOTS_END_POSITION.
        repeat(12) { index ->
            item {
                val centerPositionForZeroDot = (sizeOfIndicator.toPx() / 2)
                val initialL = (centerPositionForZeroDot - (spaceBetweenDots.toPx() / 2))
                // The scale depends on the dot's distance from the first visible dot, measured in
                // dot steps. With 40dp and 8dp, initialL is 16dp. At distance 0,
                // offsetFraction = 16/20 = 0.8 and dotScale ≈ 0.47. At distance 2, offsetFraction = 0
                // and dotScale = 1, so the third visible dot is full size. At distance 4,
                // dotScale ≈ 0.47 again.
                val offsetFraction = Math.abs(initialL - (Math.abs(state.firstVisibleItemIndex - index) * spaceBetweenDots.toPx())) / centerPositionForZeroDot
                val dotScale = 1f + (offsetFraction * (-SCALE_DOWN_BY))
                // The alpha follows the absolute scale, so smaller dots are also fainter; at
                // distance 2 the dot is fully opaque.
                Box(
                    modifier = Modifier
                        .scale(dotScale)
                        .clip(shape = CircleShape)
                        .background(color = LightColours.surface.copy(alpha = abs(dotScale)))
                        .size(spaceBetweenDots)
                )
            }
        }
    }
}

@Composable
private fun ImageCarouselGradient(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.4f))
                )
            ),
    )
}

/**
 * Gives the page for a given image in the cycle the pager starts on. With 3 images, index 2 gives
 * page 302, and 302 % 3 = 2.
 */
fun Int.currentImageCarouselIndex(index: Int): Int = this * MULTIPLIER_FOR_BACKWARDS_SCROLL_ABILITY + index
