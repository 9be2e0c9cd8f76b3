package com.cytezo.map.multipin.presentation

import androidx.lifecycle.SavedStateHandle
import com.cytezo.map.multipin.presentation.drawnareas.isSettled
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the drawn-areas sheet in the saved state while it is settled, and clears it otherwise.
 */
internal class DrawnAreasSheetSaver(
    private val viewModel: MultiPinMapViewModel,
) : FlowCollector<MultiPinModel> {
    override suspend fun emit(model: MultiPinModel) {
        val handle: SavedStateHandle = viewModel.savedStateHandle
        // An unsettled sheet stores null and overwrites any earlier saved sheet, so a restore
        // never returns an unsettled one.
        handle["DRAWN_AREAS_SHEET_KEY"] = model.drawnAreasSheet.takeIf { it.isSettled() }
    }
}
