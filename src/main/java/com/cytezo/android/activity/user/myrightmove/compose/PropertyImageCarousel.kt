/*
 * Shows a swipeable strip of property images, or a placeholder when the list is empty, with
 * optional blurred call-to-action pages, a bottom gradient and a dots indicator. The public
 * composables wrap URLs into items and pass a PagerState. When the carousel is enabled with more
 * than one image, that state has Int.MAX_VALUE pages, and each page is mapped back to an image
 * with modulo, so swiping never ends. A LaunchedEffect on the current page reports the real image
 * index through onSwipe and picks a target for the dots. A second effect, keyed on that index,
 * then animates the dots row towards the target.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.cytezo.ui.BackgroundForBlur
import com.cytezo.ui.disabledHorizontalPointerInputScroll
import com.cytezo.ui.toPx
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.PrimarySupportingButton
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui_compose.image.ImagePlaceholder
import com.cytezo.ui_compose.theme.KansoTheme

import kotlinx.coroutines.CoroutineScope

import kotlin.math.abs

/**
 * Starting at size times this value lands on a multiple of size, so page % size is 0 with many
 * full cycles to the left; for example, 4 images start at page 400, which shows image 0.
 */
private const val MULTIPLIER_FOR_BACKWARDS_SCROLL_ABILITY = 100
/**
 * Index in the 12-dot row that is targeted after a forward swipe; after a backward one the row
 * targets DOTS_START_POSITION.
 */
private const val DOTS_END_POSITION = 6
private const val DOTS_START_POSITION = 5
private const val DEFAULT_START_INDEX_FOR_DISABLE_CAROUSEL = 0
private const val DEFAULT_IMAGES_COUNT_FOR_DISABLE_CAROUSEL = 1

@Composable
fun PropertyImageCarousel(
	modifier: Modifier = Modifier,
	images: List<String>,
	carouselEnabled: Boolean,
	onSwipe: (Int) -> Unit,
	pagerState: PagerState = rememberPagerState(
		initialPage = images.size.initialImageCarouselIndex(carouselEnabled),
		pageCount = { images.size.pageCount(carouselEnabled) },
	),
	loadedInAdvancePageCount: Int = 0,
	onClick: (() -> Unit)? = null,
) {
	PropertyImageCarouselWithBlurredImages(
		modifier = modifier,
		images = images.map { PropertyImageCarouselItem.Image(it) },
		carouselEnabled = carouselEnabled,
		onSwipe = onSwipe,
		pagerState = pagerState,
		loadedInAdvancePageCount = loadedInAdvancePageCount,
		onClick = onClick?.let {
			// Keyed on onClick, so the adapter lambda that ignores the item is only rebuilt when
			// the callback itself changes.
			remember(onClick) { { _: PropertyImageCarouselItem -> onClick() } }
		},
	)
}

@Composable
fun PropertyImageCarouselWithBlurredImages(
	modifier: Modifier = Modifier,
	images: List<PropertyImageCarouselItem>,
	carouselEnabled: Boolean,
	onSwipe: (Int) -> Unit,
	pagerState: PagerState,
	loadedInAdvancePageCount: Int = 0,
	onClick: ((PropertyImageCarouselItem) -> Unit)? = null,
) {
	// Checking for an empty list here also keeps ImageCarousel's page % images.size from dividing
	// by zero.
	if (images.isEmpty()) {
		Box(
			modifier = modifier,
			contentAlignment = Alignment.TopStart,
		) {
			ImagePlaceholder()
		}
	} else {
		ImageCarousel(
			images = images,
			carouselEnabled = carouselEnabled,
			modifier = modifier,
			onSwipe = onSwipe,
			pagerState = pagerState,
			onClick = onClick,
			loadedInAdvancePageCount = loadedInAdvancePageCount
		)
	}
}

@Composable
private fun ImageCarousel(
	images: List<PropertyImageCarouselItem>,
	carouselEnabled: Boolean,
	modifier: Modifier,
	onSwipe: (Int) -> Unit,
	pagerState: PagerState,
	onClick: ((PropertyImageCarouselItem) -> Unit)? = null,
	loadedInAdvancePageCount: Int,
) {
	// Last real image index that was reported; it starts at 0, so landing on the initial page
	// (image 0) does not call onSwipe.
	val currentActualImagePosition = remember { mutableStateOf(0) }

	val dotsLazyListState = rememberLazyListState(
		DOTS_START_POSITION,
		0
	)
	val dotsPosition = remember { mutableStateOf(DOTS_START_POSITION) }

	Box {
		// Each page shows images[page % size]; for example, page 401 with 4 images shows image 1.
		HorizontalPager(
			state = pagerState,
			modifier = modifier,
			beyondBoundsPageCount = loadedInAdvancePageCount,
		) { page ->
			when (val image = images[page % images.size]) {

				is PropertyImageCarouselItem.BlurredImage -> {
					Box(
						Modifier
							.fillMaxSize()
							.let {
								if (onClick != null) it.clickable { onClick(image) } else it
							},
						contentAlignment = Alignment.Center
					) {
						// With a null url only the button is drawn, with no blurred picture behind
						// it.
						image.url?.let {
							CustomImage(
								painter = rememberAsyncImagePainter(image.url),
								modifier = Modifier
									.blur(12.dp, 12.dp, BlurredEdgeTreatment.Rectangle)
									.fillMaxSize(),
								contentScale = ContentScale.Crop,
							)

							BackgroundForBlur()
						}

						// The button does nothing when no onClick was supplied.
						PrimarySupportingButton(
							state = ButtonState(
								leftIconRes = image.ctaIconRes,
								buttonLabel = image.ctaText,
								onButtonClick = { onClick?.invoke(image) }
							),
						)
					}
				}

				is PropertyImageCarouselItem.Image -> CustomImage(
					painter = rememberAsyncImagePainter(image.url),
					modifier = Modifier
						.fillMaxSize()
						.let { onClick?.let { onClickListener -> it.clickable { onClickListener(image) } } ?: it },
					contentScale = ContentScale.Crop,
				)
			}
		}

		// Drawn before the dots, so the dots sit on top of the gradient at the bottom edge.
		ImageCarouselGradient(
			modifier = Modifier
				.fillMaxWidth()
				.height(KansoTheme.dimensions.x7)
				.align(Alignment.BottomCenter)
		)
		if (images.size > 1
			&& carouselEnabled
		) {
			PropertyCardDotsIndicators(
				modifier = Modifier.align(Alignment.BottomCenter),
				state = dotsLazyListState,
			)
		}
	}

	LaunchedEffect(pagerState.currentPage) {
		if (images.isNotEmpty()) {
			val actualIndex = pagerState.currentPage % images.size
			// Only the real indices are compared, so wrapping from the last image to the first
			// counts as backwards; for example, moving from 3 to 0 picks DOTS_START_POSITION.
			dotsPosition.value =
				if (actualIndex > currentActualImagePosition.value) DOTS_END_POSITION
				else DOTS_START_POSITION

			// Several pages map to the same image, so onSwipe fires only when the real index
			// actually changes.
			if (currentActualImagePosition.value != actualIndex) {
				currentActualImagePosition.value = actualIndex
				onSwipe(actualIndex)
			}
		}
	}

	// This runs after the effect above has set dotsPosition, and the remembered block reads
	// dotsPosition at run time, so it always uses the newly chosen target.
	LaunchedEffect(
		key1 = currentActualImagePosition.value, // Restart effect when the shown image changes
		block = remember<suspend CoroutineScope.() -> Unit>(dotsLazyListState, dotsPosition) {
			// Jump to the opposite position first so the dots always animate towards the new one
			{
				dotsLazyListState.scrollToItem(
					if (dotsPosition.value == DOTS_START_POSITION) DOTS_END_POSITION
					else DOTS_START_POSITION
				)
				dotsLazyListState.animateScrollToItem(dotsPosition.value)
			}
		}
	)
}

/**
 * Method to calculate currentIndex for [ImageCarousel] based on the current image [index]
 */
fun Int.currentImageCarouselIndex(index: Int) =
	(this * MULTIPLIER_FOR_BACKWARDS_SCROLL_ABILITY) + index

/**
 * A disabled carousel starts at page 0, which is its only page.
 */
private fun Int.initialImageCarouselIndex(enabled: Boolean) =
	(this * MULTIPLIER_FOR_BACKWARDS_SCROLL_ABILITY).takeIf { enabled }
		?: DEFAULT_START_INDEX_FOR_DISABLE_CAROUSEL

/**
 * A single page means the pager cannot be swiped when the carousel is disabled or has one image.
 */
fun Int.pageCount(carouselEnabled: Boolean) =
	Int.MAX_VALUE.takeIf { carouselEnabled && this > 1 } ?: 1

@Composable
private fun ImageCarouselGradient(
	modifier: Modifier,
) {
	Box(
		modifier = modifier
			.background(
				brush = Brush.verticalGradient(
					listOf(
						Color.Transparent,
						KansoTheme.colours.imageOverlay
					)
				)
			)
	)
}

@Composable
private fun PropertyCardDotsIndicators(
	modifier: Modifier = Modifier,
	state: LazyListState,
) {
	// A 40dp window of 8dp dots shows five dots at a time.
	val maxSize = 40.dp
	val dotSize = 8.dp

	LazyRow(
		modifier = modifier
			.width(maxSize)
			.padding(bottom = KansoTheme.dimensions.x2)
			.disabledHorizontalPointerInputScroll(),
		state = state,
		flingBehavior = rememberSnapFlingBehavior(state)
	) {
		// There are always twelve dots, whatever the image count; the row only ever moves between
		// items 5 and 6, which makes the dots look like they slide on each swipe.
		repeat(12) { pos ->
			item {
				// The dot's offset from the window centre is divided by half the window, so the
				// result does not depend on screen density; it then gives a scale between about
				// 0.34 and 1. For example, with 8dp dots and a 40dp window, the dot at
				// firstVisibleItemIndex gives |20 - 4| / 20 = 0.8, then 1 - 0.528 = 0.472, while
				// the dot two places on gives 0, so it is drawn at full size.
				val distanceFromCenter =
					abs((maxSize.toPx() / 2) - ((dotSize.toPx() / 2) + (abs(state.firstVisibleItemIndex - pos) * dotSize.toPx())))
						.let {
							it / (maxSize.toPx() / 2)
						}.times(-0.66f).plus(1)
				Box(
					modifier = Modifier
						// Dots shrink and fade the further they are from the centre
						.scale(distanceFromCenter)
						.clip(CircleShape)
						.background(KansoTheme.colours.backgroundWhite.copy(alpha = abs(distanceFromCenter)))
						.size(dotSize)
				)
			}
		}
	}
}
