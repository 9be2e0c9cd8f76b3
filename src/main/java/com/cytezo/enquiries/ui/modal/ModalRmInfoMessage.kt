/*
 * Lays out a title above a body in one full-width column for modal content.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.ui.theme.RmTheme

/**
 * A short titled message in a modal body, inset like the other modal states.
 */
@Composable
internal fun ModalRmInfoMessage(
    title: String,
    body: String,
) {
    // Two chained paddings give side and bottom insets of x2 and no top inset, and spacedBy puts
    // x1 between the two texts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = RmTheme.dimensions.x2)
            .padding(bottom = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copyMedium,
        )
        // The body uses onSurfaceVariant and the regular copy style, which sets it apart from the
        // medium-weight onSurface title.
        Text(
            text = body,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.copy,
        )
    }
}
