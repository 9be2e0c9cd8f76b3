/*
 * Shows a list of URLs as horizontally swipeable web pages, one page per URL. When there are at
 * least two URLs, a bottom bar with previous and next buttons and a page counter is drawn over the
 * pager. The pager state holds the current page. The bar reads its position from that state, and
 * the bar's callbacks start animated scrolls in a coroutine scope tied to this composition. A
 * preview drives the same bar with a local counter instead of a pager.
 */
package com.cytezo.android.modules.webview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.cytezo.android.R
import com.cytezo.android.modules.webview.client.RightmoveWebViewClient
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.overlayScrim

import kotlinx.coroutines.launch

/**
 * Used both for the bar's height and for the pager's bottom padding, so changing it keeps the web
 * content clear of the bar.
 */
private const val CONTROLS_OVERLAY_HEIGHT_DP = 60

@Composable
fun WebViewGalleryScreen(
    list: List<String>,
    webViewClient: () -> RightmoveWebViewClient,
    modifier: Modifier = Modifier,
) {
    // The page count is read through a lambda, so it follows list.size; an empty list gives zero
    // pages and no bar.
    val pagerState = rememberPagerState(pageCount = { list.size })
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The client factory is invoked each time a page's content is composed, not once for the
        // whole gallery; each URL has a view model of its own.
        HorizontalPager(
            state = pagerState,
            // Leave room at the bottom for the controls overlay when there is more than one page
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = if (list.size > 1) CONTROLS_OVERLAY_HEIGHT_DP.dp else 0.dp),
        ) { page ->
            WebViewScreen(
                url = list[page],
                client = webViewClient(),
                viewModel = hiltViewModel(key = list[page]),
            )
        }

        // With a single URL the pager takes the whole screen and there is nothing to navigate to,
        // so the bar is left out.
        if (list.size > 1) {
            WebViewGalleryControlsOverlay(
                currentPage = pagerState.currentPage,
                totalPages = list.size,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(CONTROLS_OVERLAY_HEIGHT_DP.dp)
                    .align(Alignment.BottomCenter),
                onPrevious = {
                    val currentPage = pagerState.currentPage
                    if (currentPage > 0) {
                        // animateScrollToPage suspends, so it needs a coroutine; the page index is
                        // read before launching, and on page 0 the guard above makes previous do
                        // nothing.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(currentPage - 1)
                        }
                    }
                },
                onNext = {
                    val currentPage = pagerState.currentPage
                    if (currentPage < list.size - 1) {
                        // The guard keeps the target at or below the last index: with 3 URLs, next
                        // on page 2 does nothing.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(currentPage + 1)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Stateless bar that only reports clicks; it neither clamps the page nor disables a button at
 * either end, so bounds checks belong to the caller.
 */
@Composable
fun WebViewGalleryControlsOverlay(
    currentPage: Int,
    totalPages: Int,
    modifier: Modifier = Modifier,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = modifier.background(color = MaterialTheme.colorScheme.overlayScrim),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onPrevious) {
            Icon(Icons.Default.ChevronLeft, contentDescription = null)
        }
        // The page index is zero-based but shown one-based: index 1 of 3 pages is formatted with
        // the arguments 2 and 3.
        Text(
            text = stringResource(R.string.webview_gallery_total_showing_message,
                currentPage + 1,
                totalPages),
            color = MaterialTheme.colorScheme.onPrimaryFixed,
            style = RmTheme.typography.copy
        )
        IconButton(onClick = onNext) {
            Icon(Icons.Default.ChevronRight, contentDescription = null)
        }
    }
}

@RmPreview
@Composable
private fun WebViewGalleryOverlayPreview() {
    RmTheme {
        // A remembered counter replaces the pager state here, so clicking the buttons in an
        // interactive preview changes the shown text.
        var pageIndex by remember { mutableIntStateOf(0) }
        WebViewGalleryControlsOverlay(
            currentPage = pageIndex,
            totalPages = 3,
            onPrevious = { pageIndex-- },
            onNext = { pageIndex++ },
        )
    }
}
