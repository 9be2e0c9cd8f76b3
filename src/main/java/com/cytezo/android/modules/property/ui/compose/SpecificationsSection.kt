/*
 * Shows a property's specifications card. SpecificationsSection collects the model's state stream
 * and passes each snapshot to the stateless SpecificationsContent. SpecificationsContent draws a
 * rounded, tinted column with the fact boxes at the top, followed by four navigation rows. The
 * preview builds a sample state by hand, so the content can be rendered without a model.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.PropertyDetailsNavigationItemModel
import com.cytezo.android.modules.property.presentation.uimodel.specifications.SpecificationsUiModel
import com.cytezo.android.modules.property.presentation.uimodel.specifications.SpecificationsUiState
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun SpecificationsSection(
    model: SpecificationsUiModel
) {
    // Inside this scope, `state` on the right-hand side means the model's property, because the
    // local being declared is not yet in scope in its own initializer.
    with(model) {
        // Each value the stream emits recomposes this function and hands the new snapshot to the
        // content below.
        val state by state.collectAsState()
        SpecificationsContent(state = state)
    }
}

@Composable
fun SpecificationsContent(state: SpecificationsUiState) {
    // Modifier order matters here: clipping before background keeps the tint inside the rounded
    // shape, and padding after background keeps the bottom gap inside the tinted area.
    Column(
        modifier = Modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.secondary)
            .padding(bottom = RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x1_5),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the fact boxes get horizontal and top padding, so the navigation rows below span
        // the card's full width.
        Specifications(
            modifier = Modifier.padding(
                start = RmTheme.dimensions.x2,
                end = RmTheme.dimensions.x2,
                top = RmTheme.dimensions.x2
            ), state.specs
        )
        // The rows always appear in the order EPC, utility, restrictions, broadband; each model
        // decides whether its row is enabled, disabled or invisible.
        PropertyDetailsNavigationItem(model = state.epc)
        PropertyDetailsNavigationItem(model = state.utility)
        PropertyDetailsNavigationItem(model = state.restrictions)
        PropertyDetailsNavigationItem(model = state.broadband)
    }
}

@RmPreview
@Composable
private fun SpecificationsContentPreview() {
    // Values with embedded newlines give the preview entries that span several lines.
    val list = listOf(
        FactBoxModel.Regular(
            title = "COUNCIL TAX BAND",
            value = "C"
        ),
        FactBoxModel.Regular(
            title = "PARKING",
            value = "No parking"
        ),
        FactBoxModel.Regular(
            title = "ACCESSIBILITY",
            value = "Wet room,\nStep-free access,\nLateral living,\nLevel access living"
        ),
        FactBoxModel.Regular(
            title = "GARDEN",
            value = "Back garden,\nTerrace,\nFront garden"
        )
    )
    val disabled = PropertyDetailsNavigationItemModel.Disabled(
        R.drawable.ic_epc,
        "EPC not provided"
    )

    val enabled = PropertyDetailsNavigationItemModel.Enabled(
        R.drawable.ic_energy,
        "Utility supply",
        {}
    )

    val invisible = PropertyDetailsNavigationItemModel.Invisible
    // The positional arguments follow the constructor order, so the two Invisible entries fill the
    // last two row slots.
    val state = SpecificationsUiState(list, disabled, enabled, invisible, invisible)
    RmTheme {
        RmPreviewColumn {
            SpecificationsContent(state = state)
        }
    }
}
