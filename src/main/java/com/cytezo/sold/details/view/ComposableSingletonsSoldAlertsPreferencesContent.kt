/*
 * Two fixed snapshots of SoldAlertsPreferencesContent differ only in toggleState and
 * checkboxEnabledState, and each has a wrapper lambda that calls it inside RmPreviewColumn. Every
 * callback is empty, so nothing feeds state back and the toggle stays at the value passed here.
 */
package com.cytezo.sold.details.view

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

// Preview content for the sold alerts preferences, shown on the dim elevated surface colour.
internal object ComposableSingletonsSoldAlertsPreferencesContent {

    /**
     * Off case: the toggle is shown but off, and the checkboxes are hidden and disabled.
     */
    internal val alertsToggleOff: @Composable () -> Unit = {
        SoldAlertsPreferencesContent(
            showToggle = true,
            toggleState = false,
            showCheckboxes = false,
            checkboxEnabledState = false,
            onToggleCheckedChanged = {},
            onSavedAreasChecked = {},
            onSavedAreasLinkClicked = {},
            onSavedPropertiesChecked = {},
            onSavedPropertiesLinkClicked = {},
            onTrackedPropertiesChecked = {},
            onTrackedPropertiesLinkClicked = {},
        )
    }

    internal val alertsToggleOffPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ) {
            alertsToggleOff()
        }
    }

    /**
     * The on case keeps showCheckboxes false, so checkboxEnabledState = true is set while the
     * checkboxes themselves stay hidden.
     */
    internal val alertsToggleOn: @Composable () -> Unit = {
        SoldAlertsPreferencesContent(
            showToggle = true,
            toggleState = true,
            showCheckboxes = false,
            checkboxEnabledState = true,
            onToggleCheckedChanged = {},
            onSavedAreasChecked = {},
            onSavedAreasLinkClicked = {},
            onSavedPropertiesChecked = {},
            onSavedPropertiesLinkClicked = {},
            onTrackedPropertiesChecked = {},
            onTrackedPropertiesLinkClicked = {},
        )
    }

    /**
     * Same wrapper as alertsToggleOffPreview, pointing at the on case instead.
     */
    internal val alertsToggleOnPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ) {
            alertsToggleOn()
        }
    }
}
