/*
 * Describes one filter row: its label resource, its selection and enabled flags, and the click
 * callback built by FavouritesFilterUiState.
 */
package com.cytezo.map.multipin.presentation.toolbar

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class FilterRowOption(
    @StringRes val nameRes: Int,
    val isSelected: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
)
