/*
 * Shows a horizontally swipeable carousel of caller-rendered items with a dot indicator below it,
 * and reports each page change to the caller as a forward or backward flag. The public composable
 * owns the pager state and derives the current page from it. It hands that state to the private
 * pager, which renders each page through the caller's lambda, and the current page to the private
 * indicator.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cytezo.ui.theme.RmTheme

@Composable
fun <T> RenterChecklistProductCarousel(
    items: List<T>,
    onSwipe: (Boolean) -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    val pagerState = rememberPagerState(pageCount = { items.size })
    val selectedIndex by remember { derivedStateOf { pagerState.currentPage } }
    // Starts at 0 to match the pager's first page, so on first composition the effect runs with 0
    // > 0 and calls onSwipe(false) once before any swipe.
    var previousIndex by remember { mutableIntStateOf(0) }

    // Reports whether the newly selected page lies after the previously selected one.
    LaunchedEffect(key1 = selectedIndex) {
        // Moving from page 1 to page 3 reports true, and moving from 3 to 2 reports false.
        onSwipe(selectedIndex > previousIndex)
        // Updated after the callback so the next page change is compared against this page.
        previousIndex = selectedIndex
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Pages index straight into items, so the page count and the list must stay the same size.
        RenterChecklistProductPager(pagerState) { page -> itemContent(items[page]) }

        // With one item or none, no dots are drawn.
        if (items.size > 1) {
            DealCarouselIndicator(
                itemCount = items.size,
                selectedIndex = selectedIndex,
            )
        }
    }
}

@Composable
private fun RenterChecklistProductPager(
    pagerState: PagerState,
    content: @Composable (Int) -> Unit,
) {
    val space = RmTheme.dimensions.x2
    // Horizontal content padding equal to the page spacing leaves room for the neighbouring pages
    // to show at each edge.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign),
        contentPadding = PaddingValues(horizontal = space),
        pageSpacing = space,
    ) { page ->
        content(page)
    }
}

@Composable
private fun DealCarouselIndicator(
    itemCount: Int,
    selectedIndex: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.height(44.dp),
    ) {
        repeat(itemCount) { index ->
            val backgroundColor = if (index == selectedIndex) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
            }
            Box(
                modifier = Modifier
                    .clip(RmTheme.shapes.rounded)
                    .background(backgroundColor)
                    .size(8.dp),
            )
        }
    }
}
