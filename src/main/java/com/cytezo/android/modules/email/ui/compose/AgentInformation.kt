/*
 * Shows an agent as a fixed-size image followed by a column of two text lines, a primary line
 * above a secondary one. The caller passes the image URL, which may be null, and both strings, and
 * the function holds no state of its own.
 */
package com.cytezo.android.modules.email.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun AgentInformation(
    imageUrl: String?,
    primaryText: String,
    secondaryText: String
) {
    // The Absolute arrangement keeps the image left of the text even in right-to-left layouts,
    // with the theme's x2 spacing between them.
    Row(
        horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        ImageOnWhiteBg(
            url = imageUrl,
            modifier = Modifier.width(100.dp).height(50.dp)
        )

        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x0_5),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = primaryText,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RmTheme.typography.copyMedium
            )
            Text(
                text = secondaryText,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RmTheme.typography.smallCopy
            )
        }
    }
}

@RmPreview
@Composable
private fun AgentInformationPreview() {
    // The preview wraps the row in RmTheme because the row reads its spacing and type styles from
    // it.
    RmTheme {
        AgentInformation("url", "agent information primary", "agent information secondary")
    }
}
