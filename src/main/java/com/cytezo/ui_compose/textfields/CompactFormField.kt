/*
 * Stacks a small tertiary-coloured title above its value in primary colour and the regular copy
 * style, as a read-only label pair.
 */
package com.cytezo.ui_compose.textfields

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun CompactFormField(title: String, value: String) {
    Column {
        // The color argument takes precedence over any colour set in the smallCopy style.
        Text(
            text = title,
            color = KansoTheme.colours.textTertiary,
            style = KansoTheme.typography.smallCopy
        )
        Text(
            text = value,
            color = KansoTheme.colours.textPrimary,
            style = KansoTheme.typography.copy
        )
    }
}
