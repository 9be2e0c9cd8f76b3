/*
 * Calls endOfListReached when the pager's current page nears the end; reading currentPage during
 * composition recomputes the flag, and a keyed effect reacts to each change.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
fun MultiPinPagerPagination(
    pageCount: Int,
    state: PagerState,
    prefetchCount: Int = 2,
    endOfListReached: () -> Unit
) {
    // With pageCount 10 and prefetchCount 2, this is true from page 8 on; with pageCount 2 or less
    // it stays false.
    val endReached = state.currentPage >= pageCount - prefetchCount && pageCount > prefetchCount

    // Keyed on the flag, the effect restarts whenever it flips, so the callback runs once each
    // time it becomes true.
    LaunchedEffect(endReached) {
        snapshotFlow { endReached }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                endOfListReached()
            }
    }
}
