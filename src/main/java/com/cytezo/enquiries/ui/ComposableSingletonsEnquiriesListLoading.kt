/*
 * Provides a shimmering placeholder card for the enquiries loading state, along with a preview
 * that renders EnquiriesListLoading.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.ui.shimmer

// Shared composable lambdas for the enquiries list loading state and its preview.
internal object ComposableSingletonsEnquiriesListLoading {
    /**
     * The ColumnScope receiver means this must be invoked from inside a Column. It stacks a
     * full-width 158dp shimmer block above the card placeholder content.
     */
    internal val loadingCardContent: @Composable ColumnScope.() -> Unit = {
        Column {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(158.dp)
                    .shimmer()
            )
            EnquiriesCardPlaceholderContent()
        }
    }

    internal val listLoadingPreview: @Composable () -> Unit = {
        EnquiriesListLoading()
    }
}
