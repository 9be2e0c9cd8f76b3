/*
 * Holds the lazy-list item shown while another page of properties loads:
 * ModalListPaginationLoadingSpinner inside a Box that fills the item's width.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ktlint")
internal object ComposableSingletonsModalPropertyList {
    /**
     * The LazyItemScope receiver is unused; Center alignment within the full-width Box keeps the
     * spinner centred whatever its own width.
     */
    val paginationLoadingItem: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(-842246113, false) @Composable { _: LazyItemScope ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                ModalListPaginationLoadingSpinner()
            }
        } as @Composable LazyItemScope.() -> Unit
}
