package com.cytezo.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * When this function is included in a lazy component it will call onItemViewed when the item
 * associated with the specified key is produced as a visible item.
 */
@Composable
public fun ItemImpression(
    key: Any,
    state: LazyListState,
    onItemViewed: () -> Unit,
) {
    val isVisible: Boolean by remember {
        // derivedStateOf recomposes only when visibility flips, not on every scroll frame.
        derivedStateOf {
            val visibleItemsInfo = state.layoutInfo.visibleItemsInfo
            if (visibleItemsInfo.isEmpty()) {
                false
            } else {
                visibleItemsInfo.any { it.key == key }
            }
        }
    }

    if (isVisible) {
        // Fires once each time the item becomes visible. Scrolling it away drops the effect, so
        // coming back fires it again.
        LaunchedEffect(Unit) { onItemViewed() }
    }
}
