/*
 * Models two UI states: recent data, with optional recent searches and a snackbar, or type-ahead
 * results; both expose a location list and a prompt string resource.
 */
package com.cytezo.filter.location.presentation

import androidx.annotation.StringRes
import com.cytezo.ui.snackbar.SnackbarUi

internal sealed interface LocationUiState {
    /**
     * Only RecentData can carry a snackbar; TypeAhead returns itself unchanged and keeps the
     * interface default, Inactive.
     */
    fun updateSnackbar(snackbar: SnackbarUi) = when (this) {
        is RecentData -> copy(snackbar = snackbar)
        is TypeAhead -> this
    }

    val locations: List<LocationUiItem>

    val snackbar: SnackbarUi
        get() = SnackbarUi.Inactive

    @get:StringRes
    val promptText: Int

    data class RecentData(
        val currentLocationAvailable: Boolean,
        val recentSearches: List<RecentSearchModel> = emptyList(),
        override val locations: List<LocationUiItem>,
        override val snackbar: SnackbarUi = SnackbarUi.Inactive,
        @StringRes override val promptText: Int,
    ) : LocationUiState

    data class TypeAhead(
        override val locations: List<LocationUiItem>,
        @StringRes override val promptText: Int,
    ) : LocationUiState
}
