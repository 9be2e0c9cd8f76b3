/*
 * Draws a themed warning banner: one full-width row with a shadow, rounded corners, a warning
 * background and a minimum accessible height, holding the message text and, optionally, a tertiary
 * action button. The button and its gap appear only when the caller supplies both the label and
 * the click handler.
 */
package com.cytezo.ui_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.dp
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui_compose.theme.KansoTheme

@Composable
fun WarningMessage(
    modifier: Modifier = Modifier,
    text: String,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
) {
    // The caller's modifier is applied first, so a size it sets sits outside these steps. Clipping
    // comes before the background so the colour follows the rounded shape. Padding comes last so
    // the colour spans the padding.
    Row(
        modifier =
            modifier
                .shadow(
                    elevation = KansoTheme.dimensions.elevationLevelOne,
                    shape = KansoTheme.shapes.small,
                ).clip(KansoTheme.shapes.small)
                .background(
                    color = KansoTheme.colours.systemWarningBackground,
                )
                .fillMaxWidth()
                .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
                .padding(
                    horizontal = KansoTheme.dimensions.x1_5,
                    vertical = KansoTheme.dimensions.x1,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the text whatever width the spacer and button leave, so long text wraps
        // rather than pushing the button off the row.
        Text(
            text = text,
            color = KansoTheme.colours.textPrimary,
            style = KansoTheme.typography.smallCopy,
            modifier = Modifier.weight(1f),
        )

        // If only one of the two is non-null, no spacer or button is shown and the text fills the
        // row.
        if (actionText != null && onActionClick != null) {
            Spacer(modifier = Modifier.width(KansoTheme.dimensions.x2))
            TertiarySupportingButton(
                state =
                    ButtonState(
                        text = actionText,
                        onClick = onActionClick,
                    ),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun WarningMessagePreview() {
    // Wrapping in KansoTheme matches the theme object the banner reads its colours, shapes and
    // dimensions from.
    KansoTheme {
        WarningMessage(
            modifier = Modifier.height(68.dp),
            text = "Warning message text",
            actionText = "Tap to Resolve",
            onActionClick = { },
        )
    }
}
