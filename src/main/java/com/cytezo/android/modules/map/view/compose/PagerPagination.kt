/*
 * Fires a callback when a pager's current page comes within a threshold of its last page. A
 * derived boolean tracks that condition, and a launched effect turns its changes into a flow that
 * calls the callback only when the value becomes true.
 */
package com.cytezo.android.modules.map.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The pagination is handled by a threshold and the end of list is called when the current page of the
 * pager is less than the threshold from the end, the threshold is set to a default of [DEFAULT_THRESHOLD]
 *
 * For example if you have 10 items displayed on a page with a threshold of 2,
 * the [endOfListReached] will be called when the user gets to index 8 out of a possible 9 (Counting from 0)
 */
@Composable
fun PagerPagination(
    pagerState: PagerState,
    threshold: Int = DEFAULT_THRESHOLD,
    endOfListReached: () -> Unit
) {

    val endReached = remember {
        derivedStateOf {
            // With 10 pages and threshold 2 this holds from page 8; with only 2 pages the second
            // check keeps it false.
            pagerState.currentPage >= pagerState.pageCount - threshold
                    && pagerState.pageCount > threshold // Check to ensure the pager isn't just starting to load
        }
    }

    LaunchedEffect(endReached) {
        // Once the value is true it stays true near the end, so the callback does not repeat. It
        // fires again only after more pages push the value back to false.
        snapshotFlow { endReached.value }
            .distinctUntilChanged()
            .filter { it }
            .collect { endOfListReached() }
    }
}

private const val DEFAULT_THRESHOLD = 2
