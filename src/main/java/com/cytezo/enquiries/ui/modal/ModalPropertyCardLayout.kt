/*
 * Renders a bordered card row with a 48dp cropped image, a one-line title over a one-line
 * subtitle, and caller-supplied trailing content. The `selected` flag drives two things: the
 * card's fill colour and the selection semantics reported for the chosen `role`. Tapping anywhere
 * inside the padded row invokes `onClick`. The card and the image share one medium shape, so their
 * corners match.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun ModalPropertyCardLayout(
    imageUrl: String,
    subtitle: String,
    title: String,
    selected: Boolean,
    role: Role,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Read once and passed to both the Card and the CustomImage, keeping their corner rounding in
    // step.
    val shape = RmTheme.shapes.medium
    // Selected cards use the dim tertiary surface and all others use the default elevated primary
    // surface; the border below is the same in both states, so the fill alone shows selection
    // visually.
    val color =
        when (selected) {
            true -> RmTheme.componentColours.surfaces.dim.tertiary
            else -> RmTheme.componentColours.surfaces.default.primaryElevated
        }
    // The caller's modifier goes on the Card, so it controls size and placement, while click and
    // selection handling live on the inner Row.
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = color),
        border = BorderStroke(1.dp, RmTheme.componentColours.surfaces.dim.primary),
    ) {
        // Selectable comes before padding, so the touch area and selection semantics cover the
        // whole row including its x2 padding, not just the image and text.
        Row(
            modifier =
                Modifier
                    .selectable(
                        selected = selected,
                        role = role,
                        onClick = onClick,
                    )
                    .padding(RmTheme.dimensions.x2),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 48dp square cropped to fill, so images of any aspect ratio keep the row
            // height steady; it has no content description.
            CustomImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Crop,
                shape = shape,
            )
            // Weight 1f gives the text column whatever width the image and trailing content leave,
            // so long text is truncated instead of pushing the content out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RmTheme.typography.copy,
                )
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RmTheme.typography.smallCopy,
                )
            }
            // Drawn last, at the row's end after the text, and vertically centred like the other
            // children.
            content()
        }
    }
}

/**
 * Shows the selected colour with radio-button semantics and a plain text as trailing content.
 */
@RmPreview
@Composable
private fun ModalPropertyCardLayoutPreview() {
    RmTheme {
        ModalPropertyCardLayout(
            imageUrl = "",
            subtitle = "Subtitle",
            title = "Name",
            selected = true,
            role = Role.RadioButton,
            onClick = {},
        ) {
            Text("Some extra content")
        }
    }
}
