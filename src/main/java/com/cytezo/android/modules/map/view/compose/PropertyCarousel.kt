/*
 * Shows the map's property cards in a horizontal pager and keeps the pager in step with the UI
 * state in both directions. The page count and each page's content come from the state's property
 * list, and each page is drawn by its card type. One effect moves the pager to the state's
 * selected index. A second effect reports the page being shown through carouselScrolled.
 */
package com.cytezo.android.modules.map.view.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.cytezo.android.kanso.compose.KansoTheme
import com.cytezo.android.modules.map.presentation.MapCarouselUiState
import com.cytezo.android.modules.map.presentation.PropertyCarouselUiState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun PropertyCarousel(
    modifier: Modifier,
    state: State<PropertyCarouselUiState>,
    carouselScrolled: (page: Int) -> Unit,
    endOfListReached: () -> Unit,
) {
    // This pager state is shared by the pager, both effects and PagerPagination.
    val pagerState = rememberPagerState()

    // A lone text card gets a narrower side padding than a list of cards
    val properties = state.value.properties
    // For example, a list holding only one Text card gets x1, while a list of [Text, Loader] or
    // [Property] gets x3.
    val horizontalPadding =
        if (properties.firstOrNull() is MapCarouselUiState.Text && properties.size == 1) {
            KansoTheme.dimensions.x1
        } else {
            KansoTheme.dimensions.x3
        }

    HorizontalPager(
        count = state.value.properties.size,
        modifier = modifier
            .testTag("MapCarousel")
            .wrapContentHeight(),
        state = pagerState,
        itemSpacing = KansoTheme.dimensions.x1,
        contentPadding = PaddingValues(
            horizontal = horizontalPadding,
        ),
        verticalAlignment = Alignment.Bottom,
    ) { pageIndex ->
        when (val card = state.value.properties.getOrNull(pageIndex)) {
            is MapCarouselUiState.Property -> {
                // Keying remember on card and pageIndex keeps the same click lambda across
                // recompositions until either one changes; the click passes the page index.
                MapPropertyCarouselCard(
                    ui = card.ui,
                    onClick = remember(card, pageIndex) {
                        { card.actions.onClick(pageIndex) }
                    },
                )
            }
            is MapCarouselUiState.Loader -> CardProgressIndicator()
            is MapCarouselUiState.Text -> TextCard(card)
            else -> { // No card at this page index
            }
        }
    }

    // Scrolls the pager to the page selected in the state
    LaunchedEffect(state.value.selectedIndex) {
        // Keyed on selectedIndex, the effect restarts on each change, and snapshotFlow emits the
        // current value first, so the pager jumps to it without animation.
        snapshotFlow { state.value.selectedIndex }
            .distinctUntilChanged()
            .collect { pagerState.scrollToPage(it) }
    }

    // Reports the page the pager is currently showing
    LaunchedEffect(pagerState.currentPage) {
        // Jumps made by the effect above also change currentPage, so they are reported through
        // carouselScrolled too.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { carouselScrolled(it) }
    }

    // Gets the same pager state as the pager, so it sees the page being shown.
    PagerPagination(pagerState, endOfListReached = endOfListReached)
}
