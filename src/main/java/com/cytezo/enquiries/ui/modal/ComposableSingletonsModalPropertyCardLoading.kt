/*
 * Holds reusable composable lambdas for the loading state of a modal property card.
 * loadingCardContent builds a placeholder row with an image, two text lines and a checkbox, each
 * drawn through the shimmer modifier. propertyCardLoading shows ModalPropertyCardLoading.
 * propertyCardLoadingPreview places that same lambda inside RmPreviewColumn on the dim primary
 * elevated surface colour.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.shimmer
import com.cytezo.ui.theme.RmTheme

@Suppress("ktlint")
internal object ComposableSingletonsModalPropertyCardLoading {
    /**
     * Typed as ColumnScope content so it can fill a column content slot, though the receiver is
     * ignored; everything sits in one Row with x2 padding, x1_5 gaps and items centred vertically.
     */
    val loadingCardContent: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(-1040019656, false) @Composable { _: ColumnScope ->
            Row(
                modifier = Modifier
                    .padding(RmTheme.dimensions.x2),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            ) {
                // The url is null, so no picture loads and the 48dp box in the medium shape only
                // shows the shimmer.
                CustomImage(
                    url = null,
                    contentDescription = null,
                    shape = RmTheme.shapes.medium,
                    modifier = Modifier
                        .size(48.dp)
                        .shimmer(),
                )

                // weight(1f) gives the text column all the width left over, which pushes the
                // checkbox to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Blank text gives the shimmer placeholder its size
                    Text(
                        text = "                  ",
                        modifier = Modifier.shimmer(),
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        style = RmTheme.typography.copy,
                    )

                    // This blank string is longer than the one above, so the second placeholder
                    // bar is wider, and it uses the smaller style and the variant colour.
                    Text(
                        text = "                                        ",
                        modifier = Modifier.shimmer(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = RmTheme.typography.smallCopy,
                    )
                }

                // onCheckedChange is null, so the unchecked checkbox cannot be toggled and only
                // shows as a shimmer shape.
                Checkbox(
                    checked = false,
                    onCheckedChange = null,
                    modifier = Modifier.shimmer(),
                )
            }
        } as @Composable ColumnScope.() -> Unit

    /**
     * Wraps ModalPropertyCardLoading as a value so the preview below can pass it as content.
     */
    val propertyCardLoading: @Composable () -> Unit =
        composableLambdaInstance(-1389025391, false) @Composable {
            ModalPropertyCardLoading()
        } as @Composable () -> Unit

    /**
     * Reads propertyCardLoading only when it composes, and shows it on the same surface colour
     * used for the list preview.
     */
    val propertyCardLoadingPreview: @Composable () -> Unit =
        composableLambdaInstance(-514179868, false) @Composable {
            RmPreviewColumn(
                backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
                content = propertyCardLoading,
            )
        } as @Composable () -> Unit
}
