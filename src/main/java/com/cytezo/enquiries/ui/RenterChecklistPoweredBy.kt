/*
 * Shows a centred row holding a localized powered-by caption followed by a logo loaded from a URL,
 * with the logo held in a fixed 128 by 32 dp box. A preview renders it inside the app theme.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.enquiries.R
import com.cytezo.ui.image.ImageOnWhiteBg
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.contentTertiary

@Composable
fun RenterChecklistPoweredBy(logoUrl: String) {
    // Full width with a Center arrangement keeps the caption and logo grouped in the middle of the
    // parent. Vertical centring lines the text up with the middle of the 32 dp logo box.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.powered_by),
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.contentTertiary,
        )
        // The gap comes from the theme's x1 dimension, since the row sets no spacedBy arrangement
        // of its own.
        Spacer(Modifier.width(RmTheme.dimensions.x1))
        // The fixed width and height reserve the same area whatever the image's own proportions.
        ImageOnWhiteBg(
            url = logoUrl,
            modifier = Modifier
                .height(32.dp)
                .width(128.dp),
        )
    }
}

@RmPreview
@Composable
private fun RenterChecklistPoweredByPreview() {
    RmTheme {
        RenterChecklistPoweredBy(
            logoUrl = "https://images.example/logos/partner_logo.jpg",
        )
    }
}
