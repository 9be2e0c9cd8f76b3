/*
 * Holds fixed composable content for previewing IconBox: a default-size box and a medium box, each
 * shown at card width inside RmPreviewColumn, plus a two-column grid of three boxes. Each value is
 * built once, when the object is first accessed, and is then reused. The preview values refer to
 * their inner content lambdas by reference, so those lambdas only run when the preview itself
 * composes. The grid items take a LazyGridItemScope receiver so they can be handed straight to the
 * grid's item calls.
 */
package com.cytezo.ui.icon

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.cytezo.ui.R
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

// Preview content for IconBox, kept as keyed composable lambda singletons.
internal object ComposableSingletonsIconBox {
    /**
     * No size is passed, so this box uses whatever default IconBox declares; mediumBox passes
     * Medium for comparison.
     */
    val defaultBox: @Composable (() -> Unit) =
        composableLambdaInstance(
            56071990,
            false,
        ) @Composable {
            IconBox(
                iconRes = R.drawable.ic_properties,
                label = "All Properties",
                value = "£419,999",
            )
        } as @Composable () -> Unit

    /**
     * cardWidth constrains the column, so the box is drawn at the width it would have on a card,
     * not at full preview width.
     */
    val defaultBoxPreview: @Composable (() -> Unit) =
        composableLambdaInstance(
            -1276785917,
            false,
        ) @Composable {
            RmPreviewColumn(Modifier.cardWidth(), content = defaultBox)
        } as @Composable () -> Unit

    /**
     * Icon, label and value match defaultBox exactly, so size is the only difference between the
     * two previews.
     */
    val mediumBox: @Composable (() -> Unit) =
        composableLambdaInstance(
            2001394241,
            false,
        ) @Composable {
            IconBox(
                iconRes = R.drawable.ic_properties,
                label = "All Properties",
                value = "£419,999",
                size = IconBoxSize.Medium,
            )
        } as @Composable () -> Unit

    val mediumBoxPreview: @Composable (() -> Unit) =
        composableLambdaInstance(
            1065631822,
            false,
        ) @Composable {
            RmPreviewColumn(Modifier.cardWidth(), content = mediumBox)
        } as @Composable () -> Unit

    /**
     * The LazyGridItemScope receiver is ignored; the type only makes this lambda a valid content
     * argument for item().
     */
    val allPropertiesGridItem: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(
            -474809175,
            false,
        ) @Composable { _: LazyGridItemScope ->
            IconBox(
                iconRes = R.drawable.ic_properties,
                label = "All Properties",
                value = "£419,999",
            )
        } as @Composable LazyGridItemScope.() -> Unit

    val detachedGridItem: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(
            -89340654,
            false,
        ) @Composable { _: LazyGridItemScope ->
            IconBox(
                iconRes = R.drawable.ic_house_tick,
                label = "Detached",
                value = "£510,999",
            )
        } as @Composable LazyGridItemScope.() -> Unit

    /**
     * Uses the same icon and value as detachedGridItem, so only the label differs; gridPreview
     * gives this item a full row.
     */
    val longLabelGridItem: @Composable LazyGridItemScope.() -> Unit =
        composableLambdaInstance(
            -1072334031,
            false,
        ) @Composable { _: LazyGridItemScope ->
            IconBox(
                iconRes = R.drawable.ic_house_tick,
                label = "Long Grid Item",
                value = "£510,999",
            )
        } as @Composable LazyGridItemScope.() -> Unit

    /**
     * Two fixed columns with x1 spacing between cells and x1 padding round the grid, so the first
     * two items share the first row.
     */
    val gridPreview: @Composable (() -> Unit) =
        composableLambdaInstance(
            -43666467,
            false,
        ) @Composable {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                contentPadding = PaddingValues(RmTheme.dimensions.x1),
                content = remember<LazyGridScope.() -> Unit> {
                    {
                        item(content = allPropertiesGridItem)
                        item(content = detachedGridItem)
                        // maxLineSpan equals the column count, 2 here, so this item spans both
                        // columns and sits alone on the second row.
                        item(
                            span = { GridItemSpan(maxLineSpan) },
                            content = longLabelGridItem,
                        )
                    }
                },
            )
        } as @Composable () -> Unit
}
