/*
 * Shows the multi-pin map carousel as a horizontal pager of property cards, loader cards and text
 * cards taken from the UI state, and reports clicks, page changes and end-of-list through
 * onUiEvent. Selection runs both ways: state.selectedIndex scrolls the pager, and the pager's
 * current page goes back as CarouselScrolled. The last measured property card height is kept in
 * local state so that loader and text cards match it. On tablets the pages have a fixed width and
 * are centred with computed side padding.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.map.common.presentation.MultiPinMapUiEvent
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselUiState
import com.cytezo.map.multipin.presentation.carousel.MultiPinPropertyCarouselUiState
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun MultiPinPropertyCarousel(
    modifier: Modifier = Modifier,
    state: MultiPinPropertyCarouselUiState,
    onUiEvent: (MapUiEvent) -> Unit,
) {
    // The page count is read through a lambda, so the pager follows changes in state.items.size
    // without being recreated.
    val pagerState = rememberPagerState(pageCount = { state.items.size })
    val density = LocalDensity.current
    // Height of the last measured property card, used to size loader and text cards alike
    var cardHeight by remember { mutableStateOf<Dp?>(null) }
    // Until a property card has been measured, the theme's minimum card image height is used
    // instead.
    val mapCardImageMinHeight = cardHeight ?: RmTheme.dimensions.mapCardImageMinHeight

    val horizontalPadding =
        when {
            // A lone text card gets only x1 side padding, and this case is checked before the
            // tablet case, so it also applies on tablets.
            state.items.firstOrNull() is MultiPinCarouselUiState.Text && state.items.size == 1 ->
                RmTheme.dimensions.x1
            RmTheme.isTablet() -> getContentPaddingForTablet()
            else -> RmTheme.dimensions.x3
        }

    HorizontalPager(
        state = pagerState,
        modifier =
            modifier
                .testTag("MultiPinMapCarousel")
                .wrapContentHeight(),
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        pageSize = if (RmTheme.isTablet()) PageSize.Fixed(RmTheme.dimensions.mapCardTabletWidth) else PageSize.Fill,
        pageSpacing = RmTheme.dimensions.x1,
        verticalAlignment = Alignment.Bottom,
    ) { page ->
        when (val item = state.items.getOrNull(page)) {
            is MultiPinCarouselUiState.Property -> {
                // Only the page the pager reports as current is drawn as selected, and this is
                // worked out again on each recomposition.
                val isSelected = pagerState.currentPage == page
                val modifier =
                    Modifier.onSizeChanged {
                        with(density) {
                            val heightDp = it.height.toDp()
                            // The state is written only when the measured height differs, so
                            // repeated layouts with the same size leave cardHeight alone.
                            if (heightDp != cardHeight) {
                                cardHeight = heightDp
                            }
                        }
                    }

                MultiPinPropertyCarouselCard(
                    item.ui,
                    isSelected,
                    modifier,
                ) {
                    onUiEvent(
                        MultiPinMapUiEvent.CarouselItemClicked(item.id),
                    )
                }
            }

            is MultiPinCarouselUiState.Loader -> MultiPinCardProgressIndicator(mapCardImageMinHeight)
            is MultiPinCarouselUiState.Text -> MultiPinTextCard(item, { onUiEvent(it.uiEvent) }, mapCardImageMinHeight)
            // getOrNull draws nothing for a page index past the end of a list that has just
            // shrunk.
            null -> Unit
        }
    }

    // scrollToPage jumps without animation. For example, selectedIndex 3 moves the pager to page
    // 3, and the effect below then sends CarouselScrolled(3).
    LaunchedEffect(state.selectedIndex) {
        snapshotFlow { state.selectedIndex }
            .distinctUntilChanged()
            .collect { page -> pagerState.scrollToPage(page) }
    }

    // Page changes caused by the selection effect above are reported here too, not just swipes by
    // the user.
    LaunchedEffect(pagerState.currentPage) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page -> onUiEvent(MultiPinMapUiEvent.CarouselScrolled(page)) }
    }

    // It receives the pager state and item count, and EndOfListReached is sent only through its
    // callback.
    MultiPinPagerPagination(
        pageCount = state.items.size,
        state = pagerState,
        endOfListReached = {
            onUiEvent(MultiPinMapUiEvent.EndOfListReached)
        },
    )
}

// Padding that centres a fixed-width card on the screen
@Composable
private fun getContentPaddingForTablet(): Dp {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // With a 800dp screen and a 400dp card, the padding is 400 - 200 = 200dp on each side, which
    // centres the card. The integer division truncates odd widths.
    val availableSpace =
        screenWidth / 2 - (RmTheme.dimensions.mapCardTabletWidth / 2f).value.toInt()
    return availableSpace.dp
}
