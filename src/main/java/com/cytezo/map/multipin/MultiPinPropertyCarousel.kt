/*
 * Shows the multi-pin map results as a horizontal pager with one page per entry in the carousel
 * state's properties list. Each entry is drawn as a loader, a property card or a text card. The
 * pager and the state are kept in step both ways: a new selectedIndex scrolls the pager, and each
 * new current page is passed back through onCarouselScrolled. Pagination is handed to
 * MultiPinPagerPagination with the item count, pager state and onEndOfListReached.
 */
package com.cytezo.map.multipin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.ui.theme.RmTheme
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun MultiPinPropertyCarousel(
    modifier: Modifier = Modifier,
    carousel: MultiPinPropertyCarouselUiState,
    onCarouselScrolled: (Int) -> Unit,
    onItemClicked: (Long) -> Unit,
    onEndOfListReached: () -> Unit,
) {
    // The page count is given as a lambda, so the pager follows the size of the properties list as
    // it grows or shrinks.
    val pagerState = rememberPagerState { carousel.properties.size }

    val contentPadding =
        if (carousel.properties.firstOrNull() is MultiPinCarouselUiState.Text && carousel.properties.size == 1) {
            RmTheme.dimensions.x1
        } else {
            if (RmTheme.isTablet) {
                // For example, an 800dp wide screen and a 320dp card give 400 - 160 = 240dp of
                // padding on each side.
                getContentPaddingForTablet()
            } else {
                RmTheme.dimensions.x3
            }
        }

    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .testTag("MultiPinMapCarousel")
            .wrapContentHeight(),
        pageSize = if (RmTheme.isTablet) {
            PageSize.Fixed(RmTheme.dimensions.mapCardTabletWidth)
        } else {
            PageSize.Fill
        },
        contentPadding = PaddingValues(horizontal = contentPadding),
        pageSpacing = RmTheme.dimensions.x1,
        verticalAlignment = Alignment.Bottom,
    ) { pageIndex ->
        carousel.properties.getOrNull(pageIndex)?.let { propertyUi ->
            when (propertyUi) {
                is MultiPinCarouselUiState.Loader -> {
                    MultiPinCardProgressIndicator()
                }

                is MultiPinCarouselUiState.Property ->
                    MultiPinPropertyCarouselCard(
                        ui = propertyUi.ui,
                        isSelected = pagerState.currentPage == pageIndex,
                        onClick = {
                            onItemClicked(propertyUi.id)
                        },
                    )

                is MultiPinCarouselUiState.Text -> {
                    MultiPinTextCard(
                        state = propertyUi,
                    )
                }
            }
        }
    }

    // This effect restarts whenever selectedIndex changes. It then jumps the pager to that page
    // without animation.
    LaunchedEffect(carousel.selectedIndex) {
        snapshotFlow { carousel.selectedIndex }
            .distinctUntilChanged()
            .collect {
                pagerState.scrollToPage(it)
            }
    }

    // snapshotFlow also emits the current page when it starts. So the callback receives the first
    // page on composition, and it echoes any page set from selectedIndex above.
    LaunchedEffect(pagerState.currentPage) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect {
                onCarouselScrolled(it)
            }
    }

    MultiPinPagerPagination(
        itemCount = carousel.properties.size,
        pagerState = pagerState,
        endOfListReached = onEndOfListReached,
    )
}

// Horizontal padding that centres a fixed-width tablet card on the screen.
@Composable
private fun getContentPaddingForTablet(): Dp =
    (LocalConfiguration.current.screenWidthDp / 2 - (RmTheme.dimensions.mapCardTabletWidth / 2).value.toInt()).dp
