/*
 * Holds ready-made composable lambdas that render Floorplan in its Unavailable and Available
 * states with fixed sample data and no-op clicks. It also holds preview lambdas that wrap each
 * sample in RmPreviewColumn with zero content padding. Each preview just calls its sample, so
 * changing a sample changes its preview.
 */
package com.cytezo.ui.section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsFloorplan {
    val unavailableFloorplan: @Composable () -> Unit = {
        Floorplan(
            state = FloorplanUiState.Unavailable,
            modifier = Modifier,
            onClick = {},
        )
    }

    val unavailablePreview: @Composable () -> Unit = {
        RmPreviewColumn(contentPadding = PaddingValues(0.dp)) {
            unavailableFloorplan()
        }
    }

    val availableFloorplan: @Composable () -> Unit = {
        Floorplan(
            state = FloorplanUiState.Available("Floorplan", "Test URL"),
            modifier = Modifier,
            onClick = {},
        )
    }

    val availablePreview: @Composable () -> Unit = {
        RmPreviewColumn(contentPadding = PaddingValues(0.dp)) {
            availableFloorplan()
        }
    }
}
