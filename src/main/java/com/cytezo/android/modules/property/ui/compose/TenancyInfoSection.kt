/*
 * Shows a tenancy-information card: TenancyInfoSection collects the model's state and, only when
 * that state is Data, passes its info set, CTA flag and the model's view-click handler to the
 * stateless TenancyInfoSectionContent. Any other state renders nothing. The content composable
 * draws a rounded, tinted column holding the info list and an optional tertiary button.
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
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.PropertyValueUi
import com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation.TenancyInfoUiState
import com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation.TenancyInformationUiModel
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun TenancyInfoSection(model: TenancyInformationUiModel) {
    // Each new state emission recomposes this function, so the card appears or disappears as the
    // state moves into or out of Data.
    val modelState by model.state.collectAsState()

    (modelState as? TenancyInfoUiState.Data)?.let { uiState ->
        TenancyInfoSectionContent(
            infoSet = uiState.infoSet,
            showCta = uiState.showTenancyInformationCta,
            onViewClicked = model::onViewTenancyInfoClicked,
        )
    }
}

@Composable
fun TenancyInfoSectionContent(
    infoSet: List<PropertyValueUi>,
    showCta: Boolean,
    onViewClicked: () -> Unit,
) {
    // The clip comes before the background, so the fill stays inside the rounded shape. The two
    // padding calls stack, so the top inset is x2 plus x1 and the other sides are x2.
    Column(
        modifier = Modifier
            .clip(RmTheme.shapes.medium)
            .background(RmTheme.componentColours.surfaces.dim.secondary)
            .padding(RmTheme.dimensions.x2)
            .padding(top = RmTheme.dimensions.x1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InfoSetComponent(list = infoSet)

        // When showCta is false, only the info list is drawn. When it is true, a click goes
        // straight to the onViewClicked callback.
        if (showCta) {
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.view_tenancy_information)),
                onClick = onViewClicked,
            )
        }
    }
}

@RmPreview
@Composable
private fun TenancyInfoSectionPreview() {
    RmTheme {
    }
}
