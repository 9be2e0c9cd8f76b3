/*
 * Shows a property summary row, built by BedRoomAndBathRoom from the type and the bedroom and
 * bathroom counts, above an address line in smaller, variant-coloured text. The caller sets the
 * gap between the two rows and how many lines the address may wrap to before it ends in an
 * ellipsis. The nullable type and counts go to BedRoomAndBathRoom unchanged.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun PropertyDetailedInfo(
    modifier: Modifier = Modifier,
    propertyType: String?,
    bedrooms: Int?,
    bathrooms: Int?,
    address: String,
    maxLines: Int = 2,
    spacing: Dp = 0.dp
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Absolute.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        BedRoomAndBathRoom(
            text = propertyType,
            bedrooms = bedrooms,
            bathrooms = bathrooms
        )
        Text(
            text = address,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = RmTheme.typography.smallCopy
        )
    }
}

@RmPreview
@Composable
fun PropertyDetailsInfoPreview() {
    RmTheme {
        PropertyDetailedInfo(
            address = "Belgravia, London SW1XSW1XSW1XSW1XSW1X",
            propertyType = "Flat",
            bedrooms = 3,
            bathrooms = 4,
            maxLines = 2,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
