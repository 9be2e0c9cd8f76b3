package com.cytezo.sold.details.view

import androidx.compose.runtime.Composable
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

// Preview content for the sold alerts preferences, shown on the dim elevated surface colour.
internal object `ComposableSingletons$SoldAlertsPreferencesContentKt` {

    /**
     * Toggle is shown but off, and checkboxes are hidden and disabled. Every callback is a no-op,
     * so tapping in the preview changes nothing.
     */
    internal val `lambda$1631935290`: @Composable () -> Unit = {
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

    /**
     * Dim elevated surface background, shared with the other preference sections.
     */
    internal val `lambda$1345335943`: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ) {
            `lambda$1631935290`()
        }
    }

    /**
     * Toggle on and checkboxes enabled, but showCheckboxes is still false. This variant differs
     * from the first only in toggleState and checkboxEnabledState.
     */
    internal val `lambda$_1108276626`: @Composable () -> Unit = {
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

    internal val `lambda$1410087227`: @Composable () -> Unit = {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.primaryElevated,
        ) {
            `lambda$_1108276626`()
        }
    }
}
