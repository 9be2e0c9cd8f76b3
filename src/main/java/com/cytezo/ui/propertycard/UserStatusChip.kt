/*
 * Shows a status string as a chip in the secondary chip style with x1 padding around it, and
 * provides a themed preview that renders one sample status.
 */
package com.cytezo.ui.propertycard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cytezo.ui.chip.Chip
import com.cytezo.ui.chip.ChipStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun UserStatusChip(
    status: String,
) {
    Chip(
        text = status,
        style = ChipStyle.Secondary,
        modifier = Modifier
            .padding(RmTheme.dimensions.x1),
    )
}

@RmPreview
@Composable
internal fun UserStatusChipPreview() {
    RmTheme {
        UserStatusChip(status = "Viewed")
    }
}
