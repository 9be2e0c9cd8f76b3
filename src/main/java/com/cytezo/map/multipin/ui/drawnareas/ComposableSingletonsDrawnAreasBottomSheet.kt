/*
 * Keeps fixed composable lambdas for the drawn areas sheet in its loading, empty and error states.
 * Each state lambda calls DrawnAreasSheetContent with one fixed state and empty handlers, and each
 * preview lambda wraps its state lambda in RmPreviewColumn, so a preview shows exactly what that
 * state lambda draws.
 */
package com.cytezo.map.multipin.ui.drawnareas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiState
import com.cytezo.ui.preview.RmPreviewColumn

// Shared composable lambdas used by the drawn areas bottom sheet and its previews.
internal object ComposableSingletonsDrawnAreasBottomSheet {

    // Placeholder row shown while drawn areas are loading.
    internal val loadingRow: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        DrawnAreaLoadingRow()
    }

    /**
     * Taps do nothing here, because every handler passed is an empty lambda.
     */
    internal val loadingContent: @Composable () -> Unit = {
        DrawnAreasSheetContent(
            state = DrawnAreasSheetUiState.Loading,
            onDrawnAreaClick = {},
            onCloseClick = {},
        )
    }

    internal val loadingContentPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            loadingContent()
        }
    }

    internal val emptyContent: @Composable () -> Unit = {
        DrawnAreasSheetContent(
            state = DrawnAreasSheetUiState.Empty,
            onDrawnAreaClick = {},
            onCloseClick = {},
        )
    }

    internal val emptyContentPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            emptyContent()
        }
    }

    /**
     * Only this state passes onRetryClick, and it is empty like the other handlers, so a retry tap
     * does nothing.
     */
    internal val errorContent: @Composable () -> Unit = {
        DrawnAreasSheetContent(
            state = DrawnAreasSheetUiState.Error,
            onRetryClick = {},
            onDrawnAreaClick = {},
            onCloseClick = {},
        )
    }

    internal val errorContentPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            errorContent()
        }
    }
}
