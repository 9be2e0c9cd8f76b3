package com.cytezo.enquiries.ui

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

internal object `ComposableSingletons$EnquiriesCardPlaceholderContentKt` {

    /**
     * Reads lambda$1952054476 only when invoked, after the object is initialised, so the later
     * declaration is not null here.
     */
    internal val `lambda$1657409311` : @Composable() () -> Unit = {
        RmPreviewColumn(
            color = RmTheme.componentColours.surfaces.dim.primaryElevated,
            content = `lambda$1952054476`
        )
    }

    internal val `lambda$1952054476` : @Composable() () -> Unit = {
        EnquiriesCardPlaceholderContent()
    }
}
