/*
 * Two composables draw a themed checkbox, one of them paired with a label, plus previews that
 * render them. TextCheckbox holds no state of its own: the caller passes the checked value, and
 * both the label row and the inner checkbox report a click through onCheckedChange. The caller
 * must then pass the new value back for the box to change. RmCheckbox only works out colours from
 * the isError and enabled flags and hands them to the Material Checkbox.
 */
package com.cytezo.ui.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.Dp
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun TextCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onCheckedChange: (Boolean) -> Unit
) {
    // No minimum interactive size, so the checkbox sits directly next to the text
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        val interactionSource = remember { MutableInteractionSource() }
        // The click handler is kept across recompositions and rebuilt only when checked or the
        // callback changes. For example, with checked = true a tap on the row calls
        // onCheckedChange(false).
        val onClick: () -> Unit =
            remember(onCheckedChange, checked) {
                { onCheckedChange(!checked) }
            }
        // The whole row is clickable with no ripple, since indication is null, so a tap on the
        // label also toggles the value.
        Row(
            modifier =
                modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            verticalAlignment = verticalAlignment
        ) {
            // The checkbox gets the caller's callback directly, so a tap on the box itself reports
            // the new value without going through the row's handler.
            RmCheckbox(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy
            )
        }
    }
}

/*
 * Material Checkbox with theme-based colours; disabled state is shown by lowering alpha.
 */
@Composable
fun RmCheckbox(
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // The fill and checkmark drop to 0.7 alpha when enabled is false, and stay fully opaque
    // otherwise.
    val checkboxColor =
        MaterialTheme.colorScheme.secondary.copy(alpha = if (enabled) 1f else 0.7f)
    val checkmarkColor =
        MaterialTheme.colorScheme.onSecondary.copy(alpha = if (enabled) 1f else 0.7f)
    // The outline of an unchecked box uses the error colour when isError is set. Its alpha drops
    // to 0.4 when enabled is false, so the disabled outline fades more than the fill.
    val borderColor =
        if (isError) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }.copy(
            alpha =
                when {
                    !enabled -> 0.4f
                    else -> 1f
                }
        )
    // The enabled flag only changes the colours here and is not passed on to Checkbox.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors =
            CheckboxDefaults.colors(
                checkedColor = checkboxColor,
                uncheckedColor = borderColor,
                checkmarkColor = checkmarkColor,
            )
    )
}

@RmPreview
@Composable
fun TextCheckboxPreview() {
    RmTheme {
        TextCheckbox(
            checked = true,
            text = LoremIpsum(words = 2).values.joinToString(),
            onCheckedChange = {}
        )
    }
}

@RmPreview
@Composable
fun RmCheckboxPreview() {
    RmTheme {
        // The six calls cover checked and unchecked boxes, each in normal, error and disabled
        // form.
        Row {
            RmCheckbox(
                checked = true,
                onCheckedChange = {}
            )
            RmCheckbox(
                checked = true,
                isError = true, // to show an error state
                onCheckedChange = {}
            )
            RmCheckbox(
                enabled = false, // to show a disabled state
                checked = true,
                onCheckedChange = {}
            )
            RmCheckbox(
                checked = false,
                onCheckedChange = {}
            )
            RmCheckbox(
                checked = false,
                isError = true, // to show an error state
                onCheckedChange = {}
            )
            RmCheckbox(
                enabled = false, // to show a disabled state
                checked = false,
                onCheckedChange = {}
            )
        }
    }
}
