@file:JvmName("DrawnAreasSheetUiStateKt")

package com.cytezo.map.multipin.presentation.drawnareas

/**
 * True only for finished loads with a result; Hidden, Loading and Error return false.
 */
fun DrawnAreasSheetUiState.isSettled(): Boolean =
    this is DrawnAreasSheetUiState.Empty || this is DrawnAreasSheetUiState.Loaded
