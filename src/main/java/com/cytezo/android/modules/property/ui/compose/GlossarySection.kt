/*
 * Draws a tappable glossary card with a heading, an external-link icon on the same line, and a
 * short description below. GlossarySection connects the card to a GlossaryUiModel by passing the
 * model's onGlossaryClicked as the click handler. GlossaryContent takes a plain lambda, so the
 * preview can draw the card with a handler that does nothing and no model.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.GlossaryUiModel
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun GlossarySection(model: GlossaryUiModel) {
    // The bound method reference calls onGlossaryClicked on this model instance each time the card
    // is tapped.
    GlossaryContent(onClick = model::onGlossaryClicked)
}

@Composable
fun GlossaryContent(
    onClick: () -> Unit,
) {
    // Modifier order matters here: clip comes before background so the fill follows the rounded
    // shape. clickable comes before padding so the padded area is also part of the touch target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.secondary)
            .clickable(onClick = onClick)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the heading all width the icon leaves free, which keeps the icon at
            // the end edge; a long heading wraps instead of squeezing the icon.
            Text(
                text = stringResource(R.string.glossary_heading),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.weight(1f),
            )
            // A null contentDescription marks the icon as decorative, so screen readers skip it
            // and rely on the heading text.
            Icon(
                painter = painterResource(id = com.cytezo.ui.R.drawable.ic_external_link),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        Spacer(Modifier.height(RmTheme.dimensions.x1))
        Text(
            text = stringResource(R.string.glossary_description),
            style = RmTheme.typography.smallCopy,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@RmPreview
@Composable
fun GlossaryContentPreview() {
    RmTheme {
        // The empty handler lets the card render in the preview without any click behaviour.
        GlossaryContent(onClick = {})
    }
}
