/*
 * Holds one disabled-checkbox snapshot of SoldEmailPreferencesContent and a wrapper that draws it
 * inside RmPreviewColumn with an explicit background colour.
 */
package com.cytezo.sold.details.view

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

// Preview content for the sold email preferences, shown on the dim elevated surface colour.
internal object ComposableSingletonsSoldEmailPreferencesContent {

    /**
     * The weekly update callback is empty and checkboxEnabledState is a constant, so interacting
     * with the box changes nothing.
     */
    internal val emailPreferencesContent: @Composable () -> Unit = {
        SoldEmailPreferencesContent(
            checkboxEnabledState = false,
            onPropertyUpdateWeeklyChecked = {},
        )
    }

    internal val emailPreferencesContentPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ) {
            emailPreferencesContent()
        }
    }
}
