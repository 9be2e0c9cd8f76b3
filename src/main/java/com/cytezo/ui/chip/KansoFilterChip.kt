package com.cytezo.ui.chip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cytezo.ui_compose.theme.KansoTheme

/**
 * A Material implementation of a filter chip (selectable, toggleable text element).
 *
 * @param text any text that fits on the chip
 * @param selected whether the chip is selected
 * @param enabled whether interaction should be enabled
 * @param onClick called when the chip is clicked
 */
@Composable
fun KansoFilterChip(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Wrap it in a substitute Box that is the right size
    val interactionSource = remember { MutableInteractionSource() }
    // The Box sets the minimum accessible touch height while the chip stays at its smaller visual
    // height, so taps just outside the chip still call onClick.
    Box(
        modifier = Modifier
            .heightIn(min = KansoTheme.dimensions.minAccessibleHeight)
            // Click without indication, sharing the chip's interaction source
            .clickable(interactionSource, null, enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligned TopStart, any extra touch height falls below the chip. Sharing the interaction
        // source lets presses on the Box drive the chip's own pressed state and ripple.
        FilterChip(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.heightIn(min = KansoTheme.dimensions.filterChipHeight),
            enabled = enabled,
            interactionSource = interactionSource,
            colors = KansoTheme.componentColours.filterChip,
            content = {
                Text(
                    text = text,
                    modifier = Modifier.padding(KansoTheme.dimensions.x1),
                    style = KansoTheme.typography.copy
                )
            }
        )
    }
}
