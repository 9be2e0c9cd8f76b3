/*
 * Lays out a label and a Material switch in one row at least dimensions.x7 tall, both greyed out
 * when enabled is false. The caller holds the checked state, and changes are only reported back
 * through onCheckedChange.
 */
package com.cytezo.ui_compose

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

@Composable
fun TextSwitch(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    testTag: String,
    onCheckedChange: (Boolean) -> Unit
) {
    with(KansoTheme) {
        Row(
            modifier = modifier.heightIn(min = dimensions.x7),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the label all the width the switch does not take, pushing the
            // switch to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = if (enabled) colours.textPrimary else colours.disabledText,
                style = typography.copy
            )

            // The test tag goes on the switch rather than the row, so tests can find the toggle
            // itself.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.testTag(testTag),
                enabled = enabled,
                colors = componentColours.switch
            )
        }
    }
}
