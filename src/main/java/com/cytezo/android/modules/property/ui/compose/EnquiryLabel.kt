/*
 * Shows the given text as a full-width caption on the dim secondary surface colour, in the small
 * copy style.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cytezo.ui.theme.RmTheme

/**
 * The strip under the photos that tells the user when they enquired about this property.
 */
@Composable
fun EnquiryLabel(text: String) {
    // background comes before padding, so the coloured strip also covers the x2 and x1 insets
    // around the text.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(RmTheme.componentColours.surfaces.dim.secondary)
            .padding(horizontal = RmTheme.dimensions.x2, vertical = RmTheme.dimensions.x1),
        color = MaterialTheme.colorScheme.onSurface,
        style = RmTheme.typography.smallCopy,
    )
}
