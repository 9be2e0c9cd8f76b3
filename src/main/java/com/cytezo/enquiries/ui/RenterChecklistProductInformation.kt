/*
 * Draws a tappable row of link-coloured text followed by a question-mark icon. A preview renders
 * one sample row inside the app theme.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cytezo.enquiries.R
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.textLinks

@Composable
fun RenterChecklistProductInformation(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then padding, then clickable. The horizontal padding
    // therefore sits outside the click target, so tapping those margins does not call onClick.
    Row(
        modifier = modifier
            .padding(horizontal = RmTheme.dimensions.x2)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = RmTheme.typography.copyMedium,
            color = MaterialTheme.colorScheme.textLinks
        )
        // A null contentDescription leaves the icon unannounced to screen readers, so only the
        // text describes the row.
        Icon(
            painter = painterResource(R.drawable.circlequestionmedium),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.textLinks
        )
    }
}

@RmPreview
@Composable
private fun RenterChecklistProductInformationPreview() {
    RmTheme {
        // The vertical padding passed here shows how callers add outer spacing through modifier.
        RenterChecklistProductInformation(
            text = "What is Check Agent Fee?",
            modifier = Modifier.padding(vertical = RmTheme.dimensions.x5),
            onClick = {}
        )
    }
}
