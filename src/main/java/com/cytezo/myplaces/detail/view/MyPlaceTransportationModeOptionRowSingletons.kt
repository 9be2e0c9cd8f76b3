/*
 * Provides preview lambdas for the transportation mode option box. One builds a two-option list,
 * with cycling selected and walking not, and renders TransportationModeMultipleOptionBox with no
 * error and an empty click handler. The other draws that same preview inside RmPreviewColumn.
 */
package com.cytezo.myplaces.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.myplaces.R
import com.cytezo.myplaces.detail.presentation.OptionUiModel
import com.cytezo.ui.preview.RmPreviewColumn

@Suppress("ktlint:standard:naming", "TestFunctionName")
internal object MyPlaceTransportationModeOptionRowSingletons {
    /**
     * Each OptionUiModel takes a label string resource, an icon drawable and a selection flag. The
     * list is rebuilt on every composition, and the click handler does nothing, so tapping never
     * changes which option shows as selected.
     */
    val cyclingSelectedPreview: @Composable () -> Unit = {
        val modes =
            listOf(
                OptionUiModel(
                    R.string.my_places_transport_mode_cycling,
                    com.cytezo.ui.R.drawable.ic_transport_cycle,
                    isSelected = true,
                ),
                OptionUiModel(
                    R.string.my_places_transport_mode_walking,
                    com.cytezo.ui.R.drawable.ic_transport_walk,
                    isSelected = false,
                ),
            )

        TransportationModeMultipleOptionBox(
            options = modes,
            hasError = false,
            onOptionClick = remember { { _: OptionUiModel -> } },
        )
    }
    /**
     * Reuses cyclingSelectedPreview inside RmPreviewColumn, so edits to the mode list show in both.
     */
    val cyclingSelectedPreviewColumn: @Composable () -> Unit = {
        RmPreviewColumn {
            cyclingSelectedPreview()
        }
    }
}
