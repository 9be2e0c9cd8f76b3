package com.cytezo.map.multipin.ui.drawnareas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiState
import com.cytezo.ui.preview.RmPreviewColumn

// Shared composable lambdas used by the drawn areas bottom sheet and its previews.
internal object `ComposableSingletons$DrawnAreasBottomSheetKt` {

    // Placeholder row shown while drawn areas are loading.
    internal val `lambda$1697008807`: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        DrawnAreaLoadingRow()
    }

    /**
     * The Loading state takes no onRetryClick. Only the Error content below passes one.
     */
    internal val `lambda$_308125813`: @Composable () -> Unit = {
        DrawnAreasSheetContent(
            state = DrawnAreasSheetUiState.Loading,
            onDrawnAreaClick = {},
            onCloseClick = {},
        )
    }

    /**
     * Each RmPreviewColumn wrapper calls the content lambda just above it: Loading here, then
     * Empty, then Error.
     */
    internal val `lambda$_852191336`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$_308125813`()
        }
    }

    internal val `lambda$2016335452`: @Composable () -> Unit = {
        DrawnAreasSheetContent(
            state = DrawnAreasSheetUiState.Empty,
            onDrawnAreaClick = {},
            onCloseClick = {},
        )
    }

    internal val `lambda$1729736105`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$2016335452`()
        }
    }

    /**
     * Error is the only state here given onRetryClick. The others leave that parameter at its
     * default.
     */
    internal val `lambda$_1990587881`: @Composable () -> Unit = {
        DrawnAreasSheetContent(
            state = DrawnAreasSheetUiState.Error,
            onRetryClick = {},
            onDrawnAreaClick = {},
            onCloseClick = {},
        )
    }

    internal val `lambda$2017780068`: @Composable () -> Unit = {
        RmPreviewColumn {
            `lambda$_1990587881`()
        }
    }
}
