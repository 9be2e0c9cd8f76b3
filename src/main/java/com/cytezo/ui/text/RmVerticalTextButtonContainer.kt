/*
 * Renders a full-width card: a caption stacked over a body text on the left, and a text button on
 * the right. Spacing, shapes, colours and typography come from RmTheme and MaterialTheme, and the
 * preview wraps the card in RmTheme to supply them. The caller's modifier is applied first, ahead
 * of the width, background and padding set here.
 */
package com.cytezo.ui.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

@Composable
fun RmVerticalTextButtonContainer(
    caption: String,
    text: String,
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the padding lies inside the rounded shape.
    // The end padding is x0_5 rather than x2, which keeps the button close to the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = RmTheme.componentColours.surfaces.default.secondary,
                shape = RmTheme.shapes.large
            )
            .padding(
                start = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x2,
                end = RmTheme.dimensions.x0_5,
                bottom = RmTheme.dimensions.x2
            ),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column whatever width remains after the button is measured, so
        // long text wraps instead of pushing the button off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = caption,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = RmTheme.typography.smallCopy
            )
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copyMedium
            )
        }
        // Only the content colour is overridden, so the button's label uses the textLinks colour.
        TextButton(
            onClick = onClick,
            shape = RmTheme.shapes.medium,
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colorScheme.textLinks
            )
        ) {
            // No colour is set here, so the label takes the button's content colour.
            Text(
                text = buttonText,
                style = RmTheme.typography.copyMedium
            )
        }
    }
}

/**
 * Preview of the card with placeholder strings and a click handler that does nothing.
 */
@RmPreview
@Composable
fun RmVerticalTextButtonContainerPreview() {
    RmTheme {
        RmVerticalTextButtonContainer(
            caption = "Caption",
            text = "Text",
            buttonText = "Button",
            onClick = {}
        )
    }
}
