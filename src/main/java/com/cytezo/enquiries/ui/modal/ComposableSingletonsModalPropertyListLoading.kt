/*
 * Holds a lambda that shows ModalPropertyListLoading and a preview that places it in
 * RmPreviewColumn on the dim primary elevated surface colour.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Suppress("ktlint")
internal object ComposableSingletonsModalPropertyListLoading {
    val propertyListLoading: @Composable () -> Unit =
        composableLambdaInstance(1157764013, false) @Composable {
            ModalPropertyListLoading()
        } as @Composable () -> Unit

    /**
     * Passes propertyListLoading as the content, so the preview reuses that lambda instead of
     * calling ModalPropertyListLoading itself.
     */
    val propertyListLoadingPreview: @Composable () -> Unit =
        composableLambdaInstance(2032609536, false) @Composable {
            RmPreviewColumn(
                backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
                content = propertyListLoading,
            )
        } as @Composable () -> Unit
}
