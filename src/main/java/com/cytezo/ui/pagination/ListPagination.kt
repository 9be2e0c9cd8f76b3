package com.cytezo.ui.pagination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Paginate a vertical list by firing a callback when the user approaches the bottom of a
 * [LazyListState].
 *
 * @param state [LazyListState] to listen for bottom of list.
 * @param threshold Number of rows before the end of list to trigger the user reached end of list
 *   callback.
 * @param loaderId Key of loader item generated
 * @param endOfListReached callback when the user reaches the bottom of the list.
 */
@Composable
fun ListPagination(
    state: LazyListState,
    threshold: Int = 2,
    loaderId: Any,
    endOfListReached: () -> Unit,
) {
    // The keyless remember keeps the first state and threshold it sees.
    val endReached = remember {
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
            // With 20 items and threshold 2, this turns true once index 17 shows; an empty list
            // never counts, despite the 0 fallback.
            lastVisibleItemIndex >= (totalItemsNumber -1 - threshold) && layoutInfo.totalItemsCount != 0
        }
    }

    val currentEndOfListReached = rememberUpdatedState(endOfListReached)

    LaunchedEffect(endReached) {
        // Pairing with the last key fires once per change, and only while the loader is the last
        // visible row.
        snapshotFlow {
            endReached.value to
                state.layoutInfo.visibleItemsInfo
                    .lastOrNull()
                    ?.key
        }
            .distinctUntilChanged()
            .filter { (reached, key) -> reached && key == loaderId }
            .collect { currentEndOfListReached.value() }
    }
}
