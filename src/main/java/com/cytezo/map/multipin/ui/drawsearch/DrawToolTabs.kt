/*
 * Draws a row of tabs, one per DrawTool entry, with a rounded highlight that slides and resizes
 * behind the selected tab. After layout, each tab writes its x offset and width into a shared
 * state map. The highlight reads the selected tool's entry from that map and springs toward it.
 * The component holds no selection of its own: a tap is reported through onToolSelected, and the
 * highlight only moves once the caller passes the new tool back in.
 */
package com.cytezo.map.multipin.ui.drawsearch

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.cytezo.map.R
import com.cytezo.map.multipin.presentation.drawsearch.DrawTool
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

/**
 * One spring drives both the offset and width animations. A damping ratio below 1 lets the
 * highlight overshoot slightly before it settles.
 */
private const val TAB_INDICATOR_ANIMATION_STIFFNESS = 664.8f
private const val TAB_INDICATOR_ANIMATION_DAMPING_RATIO = 0.75f

/**
 * Shows Freehand as selected; the empty callback means taps in the preview never move the
 * highlight.
 */
@RmPreview
@Suppress("unused", "FunctionNaming")
@Composable
fun DrawToolTabsPreview() {
    RmTheme {
        DrawToolTabs(tool = DrawTool.Freehand, onToolSelected = {})
    }
}

@Deprecated("Replace with Material3.ButtonGroup", replaceWith = ReplaceWith("Material3.ButtonGroup"))
@Composable
internal fun DrawToolTabs(
    tool: DrawTool,
    onToolSelected: (DrawTool) -> Unit,
) {
    val density = LocalDensity.current
    // Holds tab bounds in dp, keyed by tool and filled by each tab's onGloballyPositioned
    // callback. Because this is snapshot state, new bounds recompose the highlight.
    val tabBounds = remember { mutableStateMapOf<DrawTool, TabBounds>() }
    Box(
        modifier = Modifier
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
            .shadow(
                elevation = RmTheme.dimensions.elevationLevelOne,
                shape = RmTheme.shapes.rounded,
                clip = false,
            )
            .clip(RmTheme.shapes.rounded)
            .background(RmTheme.componentColours.surfaces.dim.secondary)
            .padding(RmTheme.dimensions.x0_5),
        contentAlignment = Alignment.TopStart,
    ) {
        // This is null until the selected tab has been laid out once, so the first frame draws no
        // highlight. When the highlight first appears, animateDpAsState starts at its target, so
        // there is no slide-in.
        val activeBounds = tabBounds[tool]
        if (activeBounds != null) {
            // Offset and width share one spec, so the left and right edges of the highlight move
            // in step.
            val indicatorSpec = spring<Dp>(
                dampingRatio = TAB_INDICATOR_ANIMATION_DAMPING_RATIO,
                stiffness = TAB_INDICATOR_ANIMATION_STIFFNESS,
            )
            val animatedOffsetX by animateDpAsState(
                targetValue = activeBounds.offsetX,
                animationSpec = indicatorSpec,
                label = "drawToolTabOffsetX",
            )
            val animatedWidth by animateDpAsState(
                targetValue = activeBounds.width,
                animationSpec = indicatorSpec,
                label = "drawToolTabWidth",
            )
            // It is placed before the Row, so it is drawn beneath the labels. Both start at
            // TopStart inside the padding, so the Row-relative tab positions line up with this
            // offset.
            Box(
                modifier = Modifier
                    .offset(x = animatedOffsetX)
                    .width(animatedWidth)
                    .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                    .clip(RmTheme.shapes.rounded)
                    .background(MaterialTheme.colorScheme.primaryFixed),
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Tabs follow the enum's declaration order. Because the list is fixed, the remember
            // calls inside the loop keep stable positions.
            DrawTool.entries.forEach { entry ->
                val isSelected = entry == tool
                val interactionSource = remember { MutableInteractionSource() }
                // The label colour fades while the highlight slides, so both signal the selection
                // change together.
                val textColor by animateColorAsState(
                    targetValue = if (isSelected) {
                        MaterialTheme.colorScheme.onPrimaryFixed
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    label = "drawToolTabTextColor",
                )
                Box(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            val position = coordinates.positionInParent()
                            // Pixels are converted with the screen density; at density 2.0, a tab
                            // at x = 100 px that is 80 px wide is stored as 50.dp and 40.dp. This
                            // modifier comes before padding, so the measured width includes the
                            // horizontal padding and the highlight covers the whole tab.
                            tabBounds[entry] = TabBounds(
                                offsetX = with(density) { position.x.toDp() },
                                width = with(density) { coordinates.size.width.toDp() },
                            )
                        }
                        .selectable(
                            selected = isSelected,
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Tab,
                            onClick = { onToolSelected(entry) },
                        )
                        .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                        .padding(horizontal = RmTheme.dimensions.x2_5),
                    contentAlignment = Alignment.Center,
                ) {
                    // Font scale is pinned to 1 so the tab text size does not follow
                    // the system font scale.
                    CompositionLocalProvider(
                        LocalDensity provides Density(
                            density = density.density,
                            fontScale = 1f,
                        ),
                    ) {
                        Text(
                            text = stringResource(entry.labelRes()),
                            style = RmTheme.typography.copyMedium,
                            color = textColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The when must be exhaustive, so adding a DrawTool entry fails to compile until it gets a label
 * here.
 */
@StringRes
private fun DrawTool.labelRes(): Int = when (this) {
    DrawTool.Freehand -> R.string.map_draw_tool_freehand
    DrawTool.Tap -> R.string.map_draw_tool_tap
}
