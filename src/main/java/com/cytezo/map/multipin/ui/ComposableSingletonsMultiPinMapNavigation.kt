/*
 * Stores composable lambdas that render MultiPinMapNavigation with a do-nothing event handler,
 * plus a preview that wraps it in RmPreviewColumn.
 */
package com.cytezo.map.multipin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.map.common.presentation.MapUiEvent
import com.cytezo.ui.preview.RmPreviewColumn

internal object ComposableSingletonsMultiPinMapNavigation {
    /**
     * remember keeps one no-op handler across recompositions, so onUiEvent receives the same
     * instance each time.
     */
    internal val mapNavigation: @Composable () -> Unit = {
        MultiPinMapNavigation(
            initialStyleLoad = true,
            onUiEvent = remember<(MapUiEvent) -> Unit> { { _ -> } }
        )
    }

    internal val mapNavigationPreview: @Composable () -> Unit = {
        RmPreviewColumn(content = mapNavigation)
    }
}
