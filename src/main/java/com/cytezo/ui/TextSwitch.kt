/*
 * Labelled switch row: a text label fills whatever width a themed switch leaves, and one enabled
 * flag both greys the label and blocks toggling.
 */
package com.cytezo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.ui_compose.theme.disabledText

/**
 * Stateless: `checked` is never changed here, so the caller must feed the new value from
 * `onCheckedChange` back in or the switch stays put; `testTag` goes on the switch only, not the
 * row.
 */
@Composable
fun TextSwitch(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    testTag: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The minimum height keeps a one-line row at least x7 tall, while longer wrapped text can
    // still grow it.
    Row(
        modifier = modifier.heightIn(min = KansoTheme.dimensions.x7),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // `weight(1f)` gives the label all width the switch does not take, so long text wraps
        // instead of pushing the switch off the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = if (enabled) KansoTheme.colours.textPrimary else KansoTheme.colours.disabledText,
            style = KansoTheme.typography.copy,
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag(testTag),
            enabled = enabled,
            colors = KansoTheme.componentColours.switch,
        )
    }
}
