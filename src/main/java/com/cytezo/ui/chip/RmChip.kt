/*
 * Draws a pill-shaped Material 3 filter chip whose label and icon colours switch between surface
 * and onSurface depending on selection. RmChip builds optional leading and trailing icon slots, a
 * colour set and a ripple configuration from the same foreground colour, then passes them to
 * FilterChip. The ripple reaches FilterChip through a CompositionLocalProvider wrapped around it.
 * RmChipPreview shows six variants in three rows under RmTheme.
 */
package com.cytezo.ui.chip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.cytezo.ui.R
import com.cytezo.ui.badge.RmBadge
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.theme.getRippleConfiguration

@Composable
fun RmChip(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    removable: Boolean = false,
    badge: Int? = null,
    contentDescription: String? = null,
    @DrawableRes leadingIconRes: Int? = null,
    onClick: () -> Unit,
) {
    // Selected chips draw icons in surface and unselected ones in onSurface; the label picks its
    // colour the same way further down.
    val foregroundColor = if (selected) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.onSurface
    // The ripple is built from this same foreground colour, so touch feedback follows the
    // selection state as well.
    val rippleConfiguration = getRippleConfiguration(foregroundColor)
    // The slot is null unless a badge or the remove cross is wanted, so FilterChip lays the chip
    // out with no trailing content.
    val trailingIcon: (@Composable () -> Unit)? = if (removable || badge != null) {
        {
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge comes first in the row, so when both are shown the count sits left of
                // the cross, half a dimension unit apart.
                if (badge != null) {
                    RmBadge(count = badge)
                }

                if (removable) {
                    // The cross has no click handler or description of its own. A tap on it
                    // reaches the chip's onClick, so removing the chip is left to the caller.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cross_regular),
                        contentDescription = null,
                        modifier = Modifier.padding(end = RmTheme.dimensions.x0_5),
                        tint = foregroundColor,
                    )
                }
            }
        }
    } else {
        null
    }

    // The leading icon comes from a drawable resource and is tinted like the trailing icons. It is
    // null when no resource is given.
    val leadingIcon: (@Composable () -> Unit)? = if (leadingIconRes != null) {
        {
            Icon(
                painter = painterResource(id = leadingIconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = RmTheme.dimensions.x0_5),
                tint = foregroundColor
            )
        }
    } else {
        null
    }

    // Every colour keeps its default except the ninth, which takes the secondary container colour
    val colors = FilterChipDefaults.filterChipColors(
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        MaterialTheme.colorScheme.secondaryContainer,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
    )

    // The ripple configuration is provided only around this chip, not to the caller's wider
    // content.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        // Disabled chips are dimmed to 0.4 alpha through the modifier, on top of FilterChip's own
        // disabled state. For example, enabled=false gives 0.4 and enabled=true gives 1.
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = {
                val foreground =
                    if (selected.not()) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.surface
                Text(
                    text = label,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        // A null contentDescription falls back to the visible label, so screen
                        // readers always have text to read. mergeDescendants stays false.
                        this.contentDescription = contentDescription ?: label
                    },
                    color = foreground,
                    style = RmTheme.typography.smallCopyMedium
                )
            },
            modifier = modifier
                .alpha(alpha = if (enabled) 1f else .4f),
            enabled = enabled,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            shape = CircleShape,
            colors = colors,
        )
    }
}

@RmPreview
@Composable
fun RmChipPreview() {
    RmTheme {
        Column {
            Row {
                // An unselected chip with a badge count of 9 checks the badge against the
                // onSurface colours.
                RmChip(
                    label = "Unselected",
                    selected = false,
                    badge = 9,
                    onClick = {}
                )

                RmChip(
                    label = "Selected",
                    selected = true,
                    onClick = {}
                )
            }

            Row {
                RmChip(
                    label = "With leading icon",
                    selected = true,
                    leadingIconRes = R.drawable.ic_admin_line,
                    onClick = {}
                )

                RmChip(
                    label = "Disabled",
                    selected = false,
                    enabled = false,
                    onClick = {}
                )
            }

            Row {
                RmChip(
                    label = "With remove",
                    selected = true,
                    removable = true,
                    onClick = {}
                )

                // Combining badge and removable exercises the two-item trailing row.
                RmChip(
                    label = "With badge and remove",
                    selected = true,
                    badge = 9,
                    removable = true,
                    onClick = {}
                )
            }
        }
    }
}
