/*
 * Lays out checkbox components in fixed states for design-time previews on the theme's surface
 * colour: TextCheckbox checked and unchecked, and RmCheckbox checked and unchecked in both enabled
 * states. Every call passes a no-op change callback and a literal checked value, so tapping a box
 * in the preview never changes what is shown.
 */
package com.cytezo.ui.checkbox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.ui.preview.RmPreviewColumn

/**
 * Both rows center the label vertically and differ only in checked and text.
 */
@Preview
@Composable
fun TextCheckboxStatesPreview() {
    RmPreviewColumn(
        backgroundColor = MaterialTheme.colorScheme.surface
    ) {
        TextCheckbox(
            modifier = Modifier,
            checked = true,
            text = "Test checkbox checked",
            verticalAlignment = Alignment.CenterVertically,
            onCheckedChange = {}
        )
        TextCheckbox(
            modifier = Modifier,
            checked = false,
            text = "Test checkbox unchecked",
            verticalAlignment = Alignment.CenterVertically,
            onCheckedChange = {}
        )
    }
}

/**
 * The enabled group and the disabled group follow the same order: unchecked, unchecked, checked.
 */
@Preview
@Composable
fun RmCheckboxStatesPreview() {
    RmPreviewColumn(
        backgroundColor = MaterialTheme.colorScheme.surface
    ) {
        // checked is false in both of these calls.
        RmCheckbox(
            modifier = Modifier,
            checked = false,
            enabled = true,
            onCheckedChange = {}
        )
        RmCheckbox(
            modifier = Modifier,
            checked = false,
            enabled = true,
            onCheckedChange = {}
        )
        // Only the calls that pass checked = true show the checked state.
        RmCheckbox(
            modifier = Modifier,
            checked = true,
            enabled = true,
            onCheckedChange = {}
        )
        // Start of the disabled group; each call here matches its counterpart above except that
        // enabled is false.
        RmCheckbox(
            modifier = Modifier,
            checked = false,
            enabled = false,
            onCheckedChange = {}
        )
        RmCheckbox(
            modifier = Modifier,
            checked = false,
            enabled = false,
            onCheckedChange = {}
        )
        // The only call that combines checked = true with enabled = false.
        RmCheckbox(
            modifier = Modifier,
            checked = true,
            enabled = false,
            onCheckedChange = {}
        )
    }
}
