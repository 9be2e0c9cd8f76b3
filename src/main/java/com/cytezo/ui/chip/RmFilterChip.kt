/*
 * Wraps the Material 3 FilterChip in a clickable Box so the touch target can meet a minimum
 * accessible height while the chip keeps its own smaller minimum height. The Box and the chip
 * share one interaction source, so presses anywhere in the Box reach the chip's ripple. The Box
 * therefore draws no indication of its own. A composition local sets the ripple color from the
 * selection state. A preview composable renders selected, unselected, disabled and icon variants.
 */
package com.cytezo.ui.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.cytezo.ui.icons.RmClock24
import com.cytezo.ui.icons.RmPin24
import com.cytezo.ui.icons.RmTickCircle24
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.getRippleConfiguration

/**
 * The enabled flag gates both the outer clickable and the chip, and both call the same onClick.
 * The caller's modifier lands on the outer Box, not on the chip.
 */
@Composable
fun RmFilterChip(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    enabled: Boolean,
    // This parameter should only be set if the chip contains no text, in which case provide a descriptive label.
    // Otherwise, the contentDescription value will be equal to the chip's text label.
    contentDescription: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition. Without it, the Box and the chip would
    // stop sharing press state.
    val interactionSource = remember { MutableInteractionSource() }
    // The Box is at least minAccessibleHeight tall. TopStart alignment pins the chip to the
    // top-left corner when the Box is taller than the chip.
    Box(
        modifier = modifier
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // getRippleConfiguration is given a color chosen from the selection state. Only the chip's
        // ripple is affected, because the Box passes indication = null.
        CompositionLocalProvider(
            LocalRippleConfiguration provides getRippleConfiguration(
                color = if (selected) {
                    // Used when selected is true.
                    MaterialTheme.colorScheme.surface
                } else {
                    // Used when selected is false, including on disabled chips.
                    MaterialTheme.colorScheme.onSurface
                },
            ),
        ) {
            // A tap on the chip runs onClick through the chip's own handler. A tap in the Box
            // outside the chip runs it through the Box, so one tap fires onClick only once.
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = {
                    Text(
                        text = text,
                        modifier = Modifier
                            .semantics {
                                // The parameter shadows the semantics property, hence the explicit
                                // this. The first preview chip is announced as "Some chip with
                                // dog" instead of its text. A null parameter falls back to the
                                // label text.
                                this.contentDescription = contentDescription ?: text
                            }
                            .then(
                                Modifier.padding(
                                    all = RmTheme.dimensions.x1,
                                ),
                            ),
                        style = RmTheme.typography.copy,
                    )
                },
                modifier = Modifier.heightIn(min = RmTheme.dimensions.filterChipHeight),
                enabled = enabled,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                shape = CircleShape,
                colors = FilterChipDefaults.filterChipColors(
                    labelColor = MaterialTheme.colorScheme.onSurface,
                ),
                interactionSource = interactionSource,
            )
        }
    }
}

/**
 * Renders every chip on a surface background, spaced by x4 with horizontal padding of x8.
 */
@RmPreview
@Composable
fun RmFilterChipPreview() {
    RmTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x4),
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = RmTheme.dimensions.x8),
        ) {
            RmFilterChip(
                text = "Selected chip with content description",
                selected = true,
                enabled = true,
                contentDescription = "Some chip with dog",
                onClick = {},
            )
            RmFilterChip(
                text = "Not selected",
                selected = false,
                enabled = true,
                onClick = {},
            )
            RmFilterChip(
                text = "Disabled chip",
                selected = false,
                enabled = false,
                onClick = {},
            )
            RmFilterChip(
                text = "Selected with leading icon",
                leadingIcon = { Icon(RmPin24, contentDescription = null) },
                selected = true,
                enabled = true,
                onClick = {},
            )
            RmFilterChip(
                text = "Leading icon disabled",
                leadingIcon = { Icon(RmClock24, contentDescription = null) },
                selected = false,
                enabled = false,
                onClick = {},
            )
            // The Row gives the trailing-icon chip a scope in which weight is available.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) applies to the outer Box, which takes the Row's remaining width. The
                // chip stays at the top-left corner inside it.
                RmFilterChip(
                    text = "Selected with trailing icon",
                    trailingIcon = { Icon(RmTickCircle24, contentDescription = null) },
                    selected = true,
                    enabled = true,
                    modifier = Modifier.weight(1f),
                    onClick = {},
                )
            }
        }
    }
}
