/*
 * Renders a brochure prompt card: a title, a description and a secondary button, all read from a
 * BrochureUiState. BrochureSection adapts a BrochureUiModel by handing its state and a bound
 * reference to its onViewBrochure method to the stateless BrochureContent, which lays them out in
 * one rounded, tinted column. The preview feeds fixed text through RmTheme so the card renders
 * without a model.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.cytezo.android.modules.property.presentation.uimodel.brochure.BrochureUiModel
import com.cytezo.android.modules.property.presentation.uimodel.brochure.BrochureUiState
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun BrochureSection(model: BrochureUiModel) {
    // The bound reference means a button tap calls onViewBrochure on this same model instance.
    BrochureContent(
        state = model.state,
        onClick = model::onViewBrochure,
    )
}

@Composable
fun BrochureContent(
    state: BrochureUiState,
    onClick: () -> Unit,
) {
    // Modifier order matters here: clip runs before background so the tint is cut to the medium
    // shape, and padding follows background so the x2 inset falls inside the tinted area rather
    // than outside it.
    Column(
        modifier =
            Modifier
                .clip(RmTheme.shapes.medium)
                .background(RmTheme.componentColours.surfaces.dim.secondary)
                .padding(RmTheme.dimensions.x2)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.title,
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))
        Text(
            text = state.description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = RmTheme.typography.smallCopy,
        )
        // The x3 gap is wider than the x0_5 gap between the two texts, so the button sits apart
        // from the text block.
        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

        SecondaryButton(
            content = ButtonContent.Text(state.button),
            onClick = onClick,
        )
    }
}

@RmPreview
@Composable
fun BrochureContentPreview() {
    RmTheme {
        // The onClick lambda is empty, so tapping the button in the preview does nothing.
        BrochureContent(
            state =
                BrochureUiState(
                    title = "Make an informed decision",
                    description =
                        "A digital brochure will give you the inside information you need " +
                            "to make an informed offer.",
                    button = "View the brochure",
                ),
            onClick = {},
        )
    }
}
