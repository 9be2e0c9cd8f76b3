package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.cytezo.android.modules.property.presentation.uimodel.floorplan.FloorplanUiModel
import com.cytezo.ui.section.Floorplan

/**
 * The floorplan card of the details page; a tap opens the floorplans in the photo viewer.
 */
@Composable
fun FloorplanSection(model: FloorplanUiModel) {
    val state by model.state.collectAsState()
    Floorplan(
        state = state,
        modifier = Modifier.fillMaxWidth(),
        onClick = model::onFloorplanLaunched,
    )
}
