/*
 * Bundles the Material colour sets for seven controls into one value; dropdown reuses the
 * TextFieldColors type, so it is styled like a text field but set separately.
 */
package com.cytezo.ui_compose.theme

import androidx.compose.material.CheckboxColors
import androidx.compose.material.ChipColors
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.SelectableChipColors
import androidx.compose.material.SwitchColors
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Immutable

/**
 * Promises Compose that these fields never change after construction, letting readers skip
 * recomposition when handed an equal instance.
 */
@Immutable
data class KansoComponentColours(
    val switch: SwitchColors,
    val textField: TextFieldColors,
    val dropdown: TextFieldColors,
    val checkbox: CheckboxColors,
    val filterChip: SelectableChipColors,
    val selectableChip: ChipColors,
    val radioButton: RadioButtonColors,
)
