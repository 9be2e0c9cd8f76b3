/*
 * Stacks a title above a block of rich text, both inset by the same horizontal padding. A preview
 * shows that layout with one sample entry.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.text.RichText
import com.cytezo.ui.theme.RmTheme

@Composable
fun RenterChecklistProductTitle(title: String, richTexts: List<RichText>) {
    // The padding modifier is fixed and no modifier parameter exists, so callers cannot change the
    // inset or add their own spacing.
    Column(
        modifier = Modifier.padding(horizontal = RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = RmTheme.typography.subTitle,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The body uses the plain copy style and a muted variant colour, setting it apart from the
        // subtitle-styled title in onSurface.
        RichText(
            list = richTexts,
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@RmPreview
@Composable
private fun RenterChecklistProductTitlePreview() {
    RmTheme {
        // Wrapping in RmTheme supplies the dimensions, typography and colours the component reads.
        RenterChecklistProductTitle(
            title = "Express Renter Checklist",
            richTexts = listOf(RichText.Text("Order the Express Renter Checklist for just £24.icon.infoOutlinedicon.infoOutlined", emptyList()))
        )
    }
}
