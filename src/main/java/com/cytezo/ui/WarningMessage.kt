/*
 * Full-width warning banner: a rounded, shadowed box on the warning background holds a message
 * and, optionally, a tertiary action button on the right. The preview at the end renders both
 * layouts inside the theme.
 */
package com.cytezo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun WarningMessage(
    modifier: Modifier = Modifier,
    text: String,
    supportingText: String? = null,
    onSupportingClick: (() -> Unit)? = null,
) {
    // Modifier order matters: the shadow is drawn first with clip off so it stays outside the
    // shape, clip then rounds the background, and padding comes last so it insets the content
    // inside the coloured area.
    Row(
        modifier = modifier
            .shadow(
                elevation = KansoTheme.dimensions.elevationLevelOne,
                shape = KansoTheme.shapes.small,
                clip = false
            )
            .clip(KansoTheme.shapes.small)
            .background(color = KansoTheme.colours.systemWarningBackground)
            .fillMaxWidth()
            .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
            .padding(
                horizontal = KansoTheme.dimensions.x1_5,
                vertical = KansoTheme.dimensions.x1
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `weight(1f)` lets the message take all width the button leaves, so long text wraps while
        // the button keeps its size.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = KansoTheme.typography.smallCopy,
            color = KansoTheme.colours.textPrimary
        )
        // The button appears only when both label and click handler are given; passing just one of
        // them renders the message alone, with no error.
        if (supportingText != null && onSupportingClick != null) {
            // The gap sits inside this check, so a lone message has no trailing space.
            Spacer(modifier = Modifier.width(KansoTheme.dimensions.x2))
            TertiarySupportingButton(
                state = ButtonState(
                    text = supportingText,
                    onClick = onSupportingClick
                ),
            )
        }
    }
}

/**
 * Renders the banner with and without the action button so both layouts can be compared.
 */
@Preview(showBackground = true)
@Composable
private fun WarningMessagePreview() {
    KansoTheme {
        Column(
            modifier = Modifier.padding(KansoTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(KansoTheme.dimensions.x2)
        ) {
            // Without supporting button
            WarningMessage(
                text = "This property has a warning notice."
            )

            // With supporting button
            WarningMessage(
                text = "This property has a warning notice.",
                supportingText = "Cancel",
                onSupportingClick = { }
            )
        }
    }
}
