/*
 * Calls endOfListReached each time the pager moves into its last prefetchDistance pages, checking
 * again on every recomposition.
 */
package com.cytezo.map.multipin

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * A list with prefetchDistance items or fewer never triggers the callback.
 */
@Composable
fun MultiPinPagerPagination(
    itemCount: Int,
    pagerState: PagerState,
    prefetchDistance: Int = 2,
    endOfListReached: () -> Unit,
) {
    // True once the pager is within prefetchDistance pages of the end of the list
    val endReached = pagerState.currentPage >= itemCount - prefetchDistance && itemCount > prefetchDistance
    // Keyed on endReached, so the effect restarts whenever it flips; with itemCount 10 and
    // distance 2, reaching page 8 fires once.
    LaunchedEffect(endReached) {
        snapshotFlow { endReached }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                endOfListReached()
            }
    }
}
