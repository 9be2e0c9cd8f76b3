package com.cytezo.sold.details.view

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

// Preview content for the sold estimate, shown on the dim elevated surface colour.
internal object ComposableSingletonsSoldEstimateContent {

    /**
     * The content takes no arguments, so there is only one state to show.
     */
    internal val soldEstimateContent: @Composable () -> Unit = {
        SoldEstimateContent()
    }

    /**
     * Shown on the same dim elevated background as the preference sections.
     */
    internal val soldEstimateContentPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ) {
            soldEstimateContent()
        }
    }
}
