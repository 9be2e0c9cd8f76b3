/*
 * Shows the mortgage-in-principle card when the model's state is Visible, filling a themed,
 * rounded box with MortgageInPrincipleContent built from that state's fields; other states render
 * nothing.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.cytezo.android.modules.property.presentation.uimodel.mip.MipUiModel
import com.cytezo.android.modules.property.presentation.uimodel.mip.MortgageInPrincipleUiState
import com.cytezo.ui.section.MortgageInPrincipleContent
import com.cytezo.ui.theme.RmTheme

@Composable
fun MortgageInPrincipleSection(model: MipUiModel) {
    val state = model.state.collectAsState().value
    // The is-check smart-casts state, so its Visible fields can be read below.
    if (state is MortgageInPrincipleUiState.Visible) {
        // clip comes before background, so the fill stays inside the rounded shape.
        Box(
            modifier = Modifier
                .clip(RmTheme.shapes.medium)
                .background(RmTheme.componentColours.surfaces.dim.secondary)
        ) {
            // Button clicks go back to the model's onCardClicked, and the external-link icon shows
            // only when the web-view journey is disabled.
            MortgageInPrincipleContent(
                text = state.title,
                bulletPoints = state.bullets,
                buttonText = state.cta,
                onButtonClick = model::onCardClicked,
                partnerUi = state.partner,
                showExternalIcon = !state.isMipWebViewJourneyEnabled,
            )
        }
    }
}
