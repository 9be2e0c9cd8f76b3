/*
 * Renders RenterChecklistDealLabel once for each Category.Type entry, in declaration order, and
 * wraps the result in an RmPreviewColumn for preview.
 */
package com.cytezo.enquiries.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct
import com.cytezo.ui.preview.RmPreviewColumn

object ComposableSingletonsRenterChecklistDealLabel {

    // One label per category type, labelled with the type's name.
    internal val dealLabels: @Composable () -> Unit =
        composableLambdaInstance(188542580, false, @Composable {
            for (type in RenterChecklistUserProgressionProduct.Category.Type.entries) {
                // The enum constant's name serves as the label text. Adding a Type entry therefore
                // adds a label here with no change to this loop.
                RenterChecklistDealLabel(type, type.name)
            }
        }) as @Composable () -> Unit

    // Preview wrapper around the deal labels.
    internal val dealLabelsPreview: @Composable () -> Unit =
        composableLambdaInstance(-1327153657, false, @Composable {
            RmPreviewColumn(
                content = dealLabels,
            )
        }) as @Composable () -> Unit
}
