/*
 * Holds the whole multi-pin screen state as one immutable value, whose defaults describe the
 * starting screen: no domain data, the map view type, browsing mode, the freehand tool and no
 * drawn area.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.map.common.domain.MapViewType
import com.cytezo.map.multipin.domain.model.MultiPinMapState
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiState
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchArea
import com.cytezo.map.multipin.presentation.drawsearch.DrawTool
import com.cytezo.ui.snackbar.SnackbarUi

/**
 * Changes are made by copying this value; drawSearch feeds both the browsing and drawing content,
 * while confirmedDrawnArea and pendingSignIn are not read by the screen mapper.
 */
internal data class MultiPinModel(
    val domain: MultiPinMapState? = null,
    val selectedViewType: MapViewType = MapViewType.Map,
    val isViewTypeSheetVisible: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val dialog: MultiPinDialog = MultiPinDialog.Inactive,
    val snackbar: SnackbarUi = SnackbarUi.Inactive,
    val mode: MultiPinMode = MultiPinMode.Browsing(),
    val drawTool: DrawTool = DrawTool.Freehand,
    val drawSearch: DrawSearchArea = DrawSearchArea.None,
    val confirmedDrawnArea: DrawSearchArea.Searched? = null,
    val drawnAreasSheet: DrawnAreasSheetUiState = DrawnAreasSheetUiState.Hidden,
    val pendingSignIn: PendingSignIn? = null,
)
