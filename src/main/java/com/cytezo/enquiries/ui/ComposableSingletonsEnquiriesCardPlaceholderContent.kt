package com.cytezo.enquiries.ui

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsEnquiriesCardPlaceholderContent {

    /**
     * Reads placeholderContent only when invoked, after the object is initialised, so the later
     * declaration is not null here.
     */
    internal val placeholderContentPreview : @Composable() () -> Unit = {
        RmPreviewColumn(
            color = RmTheme.componentColours.surfaces.dim.primaryElevated,
            content = placeholderContent
        )
    }

    internal val placeholderContent : @Composable() () -> Unit = {
        EnquiriesCardPlaceholderContent()
    }
}
