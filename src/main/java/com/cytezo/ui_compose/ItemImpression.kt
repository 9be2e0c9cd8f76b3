/*
 * Calls onItemViewed when any visible list item has the given key, using state derived from the
 * list's layout info.
 */
package com.cytezo.ui_compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun ItemImpression(
    key: Any,
    lazyListState: LazyListState,
    onItemViewed: () -> Unit,
) {
    val isItemInView = remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.any { item ->
                item.key == key
            }
        }
    }

    if (isItemInView.value) {
        // Keyed on Unit, so it fires once per stretch in view; leaving view drops the effect and
        // returning fires it again.
        LaunchedEffect(Unit) { onItemViewed() }
    }
}
