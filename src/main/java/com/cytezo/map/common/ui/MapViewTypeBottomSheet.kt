/*
 * Shows a modal sheet listing the given map view types, marks the one equal to selectedType as
 * checked, and reports selections and dismissals to the caller through onEvent as MapUiEvent
 * values. The caller owns both visibility and selection, and this composable holds no state of its
 * own.
 */
package com.cytezo.map.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cytezo.map.R
import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.LazyModalContent
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.modal.RmModalBottomSheet

@Composable
fun MapViewTypeBottomSheet(
    isVisible: Boolean,
    viewTypes: List<MapViewType>,
    selectedType: MapViewType,
    onEvent: (MapUiEvent) -> Unit,
) {
    RmModalBottomSheet(
        isShown = isVisible,
        onDismissRequest = { onEvent(MapUiEvent.ViewTypeSheetDismissed) },
    ) {
        SetAppearanceLightStatusBars()

        // Options keep the order of viewTypes. The when has no else branch, so a new MapViewType
        // case will not compile until it is given a label here.
        val options = viewTypes.map { mapViewType ->
            val label = stringResource(
                when (mapViewType) {
                    MapViewType.Map -> R.string.map_modal_option_map_view
                    MapViewType.Satellite -> R.string.map_modal_option_satellite_view
                    MapViewType.StreetView -> R.string.map_modal_option_street_view
                }
            )

            ModalState.Active.Option(
                name = label,
                checked = mapViewType == selectedType,
                onClick = { onEvent(MapUiEvent.ViewTypeSelected(mapViewType)) },
            )
        }

        // The sheet's dismiss request and hideModal both send ViewTypeSheetDismissed, so the
        // caller gets the same event however the sheet closes.
        LazyModalContent(
            title = stringResource(R.string.map_modal_title),
            options = options,
            hideModal = { onEvent(MapUiEvent.ViewTypeSheetDismissed) },
        )
    }
}
