/*
 * Models the drawn-areas sheet as one of five parcelable states; only Loaded carries row data.
 */
package com.cytezo.map.multipin.presentation.drawnareas

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DrawnAreasSheetUiState : Parcelable {

    @Parcelize
    data object Hidden : DrawnAreasSheetUiState()

    @Parcelize
    data object Loading : DrawnAreasSheetUiState()

    @Parcelize
    data object Empty : DrawnAreasSheetUiState()

    @Parcelize
    data class Loaded(val areas: List<DrawnAreaRowUiState>) : DrawnAreasSheetUiState()

    @Parcelize
    data object Error : DrawnAreasSheetUiState()
}

/**
 * True only for Empty and Loaded; Hidden, Loading and Error all return false.
 */
fun DrawnAreasSheetUiState.isSettled(): Boolean =
    this is DrawnAreasSheetUiState.Empty || this is DrawnAreasSheetUiState.Loaded
