/*
 * Wraps the Material 3 radio button in theme colors, using the error color for the unselected ring
 * when error is set, and previews every checked and enabled combination.
 */
package com.cytezo.ui.radiobutton

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable

import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
fun RmRadioButton(
    checked: Boolean,
    enabled: Boolean = true,
    error: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val checkedColor = MaterialTheme.colorScheme.secondary
    // Error only recolors the unselected state, so a checked button stays secondary even when
    // error is true.
    val uncheckedColor = if (error) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.secondary
    }
    // Both disabled colors are secondary at 40% alpha, so error has no visible effect on a
    // disabled button.
    RadioButton(
        selected = checked,
        onClick = onClick,
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = checkedColor,
            unselectedColor = uncheckedColor,
            disabledSelectedColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.4f),
            disabledUnselectedColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.4f)
        )
    )
}

@RmPreview
@Composable
fun RmRadioButtonPreview() {
    RmTheme {
        RmPreviewColumn {
            // Error stays false in every preview.
            RmRadioButton(checked = true, enabled = true, onClick = {})
            RmRadioButton(checked = false, enabled = true, onClick = {})
            RmRadioButton(checked = true, enabled = false, onClick = {})
            RmRadioButton(checked = false, enabled = false, onClick = {})
        }
    }
}
