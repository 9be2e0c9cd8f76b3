/*
 * Shows a status string as one full-width line of upper-cased text on the theme's highlight
 * background, ending in an ellipsis when too long.
 */
package com.cytezo.ui_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.cytezo.ui_compose.theme.KansoTheme
import java.util.Locale

@Composable
fun StatusSticker(status: String, modifier: Modifier = Modifier) {
    // Locale.ROOT keeps upper-casing independent of the device locale; background precedes padding
    // in the modifier chain, so the padding sits inside the coloured strip.
    Text(
        status.uppercase(Locale.ROOT),
        modifier = modifier
            .fillMaxWidth()
            .background(KansoTheme.colours.backgroundHighlight)
            .padding(
                horizontal = KansoTheme.dimensions.x1_5,
                vertical = KansoTheme.dimensions.x0_5
            ),
        color = KansoTheme.colours.textQuaternary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KansoTheme.typography.smallCopy
    )
}
