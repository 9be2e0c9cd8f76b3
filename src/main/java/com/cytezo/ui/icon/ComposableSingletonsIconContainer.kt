/*
 * Supplies composable content to preview IconContainer by style, by size and by shape, each placed
 * on RmPreviewColumn over the primary default surface colour. The style preview draws one
 * container for each IconContainerStyle entry at a fixed size. The size and shape previews walk
 * the same four pairs of container size and icon size. The shape preview draws them in two rows,
 * rounded then circular, so each size can be compared in both shapes. Every value is built once,
 * when the object is first accessed, and is then reused.
 */
package com.cytezo.ui.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

// Preview content for IconContainer, kept as keyed composable lambda singletons.
internal object ComposableSingletonsIconContainer {
    /**
     * Iterates IconContainerStyle.entries in declaration order, so any style added to the enum
     * shows up here with no change. Size, icon size and shape stay fixed at Medium, Large and
     * Rounded. The containers are emitted with no parent, so their arrangement comes from the
     * caller, RmPreviewColumn in stylesPreview.
     */
    val styleContainers: @Composable (() -> Unit) =
        composableLambdaInstance(
            1997727048,
            false,
        ) @Composable {
            IconContainerStyle.entries.forEach { style ->
                IconContainer(
                    iconRes = R.drawable.ic_estimate_arrow_increase,
                    style = style,
                    size = IconContainerSize.Medium,
                    iconSize = IconContainerIconSize.Large,
                    shape = IconContainerShape.Rounded,
                )
            }
        } as @Composable () -> Unit

    val stylesPreview: @Composable (() -> Unit) =
        composableLambdaInstance(
            51027925,
            false,
        ) @Composable {
            // The surface background lets the style colours be judged against the colour they
            // would normally sit on.
            RmPreviewColumn(
                backgroundColor = RmTheme.componentColours.surfaces.default.primary,
                content = styleContainers,
            )
        } as @Composable () -> Unit

    val sizesPreview: @Composable (() -> Unit) =
        composableLambdaInstance(
            1565099421,
            false,
        ) @Composable {
            // Each pair matches a container size with the icon size drawn inside it. Small and
            // Mini both take the Mini icon, so only the container size differs between the last
            // two.
            val sizes = listOf(
                IconContainerSize.Large to IconContainerIconSize.Large,
                IconContainerSize.Medium to IconContainerIconSize.Medium,
                IconContainerSize.Small to IconContainerIconSize.Mini,
                IconContainerSize.Mini to IconContainerIconSize.Mini,
            )
            // The content here is an inline trailing lambda, not a stored singleton. Every
            // container uses Neutral and Rounded, so only size changes from one to the next.
            RmPreviewColumn(
                backgroundColor = RmTheme.componentColours.surfaces.default.primary,
            ) {
                sizes.forEach { (size, iconSize) ->
                    IconContainer(
                        iconRes = R.drawable.ic_estimate_arrow_increase,
                        style = IconContainerStyle.Neutral,
                        size = size,
                        iconSize = iconSize,
                        shape = IconContainerShape.Rounded,
                    )
                }
            }
        } as @Composable () -> Unit

    val shapeRows: @Composable (() -> Unit) =
        composableLambdaInstance(
            745100088,
            false,
        ) @Composable {
            // also hands the list to the block as sizes, and the block's result is not used. It
            // only serves to share one list between both rows.
            listOf(
                IconContainerSize.Large to IconContainerIconSize.Large,
                IconContainerSize.Medium to IconContainerIconSize.Medium,
                IconContainerSize.Small to IconContainerIconSize.Mini,
                IconContainerSize.Mini to IconContainerIconSize.Mini,
            ).also { sizes ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    sizes.forEach { (size, iconSize) ->
                        IconContainer(
                            iconRes = R.drawable.ic_estimate_arrow_increase,
                            style = IconContainerStyle.Neutral,
                            size = size,
                            iconSize = iconSize,
                            shape = IconContainerShape.Rounded,
                        )
                    }
                }
                // Repeats the first row with Circular in place of Rounded, so each position pairs
                // the same size in both shapes. The two Rows have no parent of their own and are
                // stacked by RmPreviewColumn in shapesPreview.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    sizes.forEach { (size, iconSize) ->
                        IconContainer(
                            iconRes = R.drawable.ic_estimate_arrow_increase,
                            style = IconContainerStyle.Neutral,
                            size = size,
                            iconSize = iconSize,
                            shape = IconContainerShape.Circular,
                        )
                    }
                }
            }
        } as @Composable () -> Unit

    val shapesPreview: @Composable (() -> Unit) =
        composableLambdaInstance(
            -1201599035,
            false,
        ) @Composable {
            // Shares the background used by the other two previews, so all three are shown against
            // the same surface.
            RmPreviewColumn(
                backgroundColor = RmTheme.componentColours.surfaces.default.primary,
                content = shapeRows,
            )
        } as @Composable () -> Unit
}
