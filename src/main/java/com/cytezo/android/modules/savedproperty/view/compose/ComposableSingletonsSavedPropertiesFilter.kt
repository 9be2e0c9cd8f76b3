/*
 * Supplies fixed sample content for previewing the saved properties filter screen, in a plain
 * variant and an error variant. Each screen lambda calls SavedPropertiesFilterScreen with rent,
 * commercial and any-location selections and empty callbacks, so interacting with it changes
 * nothing. Each preview lambda wraps the matching screen lambda in an RmPreviewColumn with zero
 * padding on the primaryFixed background.
 */
package com.cytezo.android.modules.savedproperty.view.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.ui.preview.RmPreviewColumn

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsSavedPropertiesFilter {
    /**
     * errorMessage is null, so this is the baseline that filterScreenWithError is compared
     * against; the two differ only in the message.
     */
    internal val filterScreen: @Composable () -> Unit = {
        SavedPropertiesFilterScreen(
            transaction = SavedPropertyTransactionUi.Rent,
            channel = SavedPropertyChannelUi.Commercial,
            location = SavedPropertyLocationUi.Any,
            errorMessage = null,
            onFilter = { t: SavedPropertyTransactionUi, c: SavedPropertyChannelUi, l: SavedPropertyLocationUi -> },
            onClose = {},
        )
    }

    /**
     * filterScreen is read inside the lambda body, so it is looked up at composition time, not
     * when the object is built, and field order here does not matter.
     */
    internal val filterPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            contentPadding = PaddingValues(0.dp),
            backgroundColor = MaterialTheme.colorScheme.primaryFixed,
            content = ComposableSingletonsSavedPropertiesFilter.filterScreen,
        )
    }

    /**
     * Same inputs as filterScreen, but with a non-null sample error text to show the error state.
     */
    internal val filterScreenWithError: @Composable () -> Unit = {
        SavedPropertiesFilterScreen(
            transaction = SavedPropertyTransactionUi.Rent,
            channel = SavedPropertyChannelUi.Commercial,
            location = SavedPropertyLocationUi.Any,
            errorMessage = "This is error, it explains everything",
            onFilter = { t: SavedPropertyTransactionUi, c: SavedPropertyChannelUi, l: SavedPropertyLocationUi -> },
            onClose = {},
        )
    }

    internal val filterPreviewWithError: @Composable () -> Unit = {
        RmPreviewColumn(
            contentPadding = PaddingValues(0.dp),
            backgroundColor = MaterialTheme.colorScheme.primaryFixed,
            content = ComposableSingletonsSavedPropertiesFilter.filterScreenWithError,
        )
    }
}
