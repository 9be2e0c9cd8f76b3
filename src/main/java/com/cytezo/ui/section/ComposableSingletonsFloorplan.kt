package com.cytezo.ui.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreviewColumn

/**
 * Preview content for both Floorplan states; each state lambda is reused by the next, which wraps
 * it in a preview column with zero padding.
 */
internal object ComposableSingletonsFloorplan {
    val lambda_1: @Composable () -> Unit = {
        Floorplan(
            state = FloorplanUiState.Unavailable,
            modifier = Modifier,
            onClick = {},
        )
    }

    val lambda_2: @Composable () -> Unit = {
        RmPreviewColumn(contentPadding = PaddingValues(0.dp)) {
            lambda_1()
        }
    }

    /**
     * Placeholder title and URL; the callback does nothing, so nothing opens.
     */
    val lambda_3: @Composable () -> Unit = {
        Floorplan(
            state = FloorplanUiState.Available("Floorplan", "Test URL"),
            modifier = Modifier,
            onClick = {},
        )
    }

    val lambda_4: @Composable () -> Unit = {
        RmPreviewColumn(contentPadding = PaddingValues(0.dp)) {
            lambda_3()
        }
    }
}
