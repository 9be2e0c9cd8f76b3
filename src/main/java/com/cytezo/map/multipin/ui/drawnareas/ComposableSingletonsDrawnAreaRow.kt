package com.cytezo.map.multipin.ui.drawnareas

import androidx.compose.runtime.Composable
import com.cytezo.map.multipin.domain.model.GeoPoint
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreaRowUiState
import com.cytezo.ui.preview.RmPreviewColumn

// Shared composable lambdas used by the DrawnAreaRow preview.
internal object ComposableSingletonsDrawnAreaRow {

    // Two sample rows: a short name and one long enough to truncate.
    internal val sampleRows: @Composable () -> Unit = {
        val dummyPolygon = listOf(
            GeoPoint(latitude = 51.5, longitude = -0.1),
            GeoPoint(latitude = 51.6, longitude = -0.1),
            GeoPoint(latitude = 51.55, longitude = 0.0),
        )

        DrawnAreaRow(
            item = DrawnAreaRowUiState(
                id = 1,
                displayName = "South West London",
                polygon = dummyPolygon,
            ),
            onClick = {},
        )

        DrawnAreaRow(
            item = DrawnAreaRowUiState(
                id = 2,
                displayName = "Very Long Area Name That Will Truncate The Text When It Gets Too Long",
                polygon = dummyPolygon,
            ),
            onClick = {},
        )
    }

    /**
     * Both sample rows are emitted inside one RmPreviewColumn, so a single preview shows the short
     * name and the truncating name together.
     */
    internal val sampleRowsPreview: @Composable () -> Unit = {
        RmPreviewColumn {
            // Reuses sampleRows instead of repeating the rows, so changes to the sample
            // data show up here.
            sampleRows()
        }
    }
}
