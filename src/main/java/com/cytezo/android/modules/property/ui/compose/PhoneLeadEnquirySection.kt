/*
 * Shows a prompt card with a title, body text and two buttons, driven by a UI model.
 * PhoneLeadEnquirySection collects the model's showSection state and renders the card only while
 * it is true. On every composition it also registers the model's sign-in launcher, so a completed
 * sign-in reaches the model. PhoneLeadEnquirySectionContent holds no state and only forwards the
 * two button callbacks.
 */
package com.cytezo.android.modules.property.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.phonelead.PhoneLeadEnquiryUiModel
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun PhoneLeadEnquirySection(
    model: PhoneLeadEnquiryUiModel,
) {
    // No initial value is passed, so showSection must be a StateFlow. The first frame uses its
    // current value, and each later emission recomposes to show or hide the card.
    val showSection = model.showSection.collectAsState()

    // This runs outside the showSection check, so the sign-in completion callback stays registered
    // even while the card is hidden.
    model.signInLauncher.launcher(
        onComplete = remember(model) { model::onSignInSuccess },
    )

    if (showSection.value) {
        // The callbacks are remembered against the model, so recompositions reuse the same
        // function references; a new model instance produces new ones.
        PhoneLeadEnquirySectionContent(
            onDontAddClick = remember(model) { model::onDontAddClick },
            onAddClick = remember(model) { model::onAddClick },
        )
    }
}

@Composable
fun PhoneLeadEnquirySectionContent(
    onDontAddClick: () -> Unit,
    onAddClick: () -> Unit,
) {
    // Order matters here: clip comes before background so the colour follows the rounded shape,
    // and padding comes after it so the inset stays inside the coloured area.
    Column(
        modifier =
            Modifier
                .clip(RmTheme.shapes.medium)
                .background(RmTheme.componentColours.surfaces.dim.secondary)
                .padding(
                    start = RmTheme.dimensions.x2,
                    top = RmTheme.dimensions.x1_5,
                    end = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.x2,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.add_this_property_to_your_enquiries),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.subTitle
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))

        Text(
            text = stringResource(R.string.looks_like_you_ve_called_the_agent_about_this_property),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy
        )

        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x3),
            verticalAlignment = Alignment.Top
        ) {
            TertiaryButton(
                modifier = Modifier.weight(1f),
                content = ButtonContent.Text(text = stringResource(com.cytezo.enquiries.R.string.don_t_add)),
                onClick = onDontAddClick
            )
            SecondaryButton(
                modifier = Modifier.weight(1f),
                content = ButtonContent.Text(text = stringResource(com.cytezo.enquiries.R.string.add)),
                onClick = onAddClick
            )

            // On tablets, a third equal-weight spacer makes each button take roughly a third of
            // the row after the gaps, leaving the right third empty. On phones, the two buttons
            // share the width in halves.
            if (RmTheme.isTablet) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * The preview passes no-op callbacks, so the card renders without a model.
 */
@RmPreview
@Composable
fun PhoneLeadEnquirySectionContentPreview() {
    RmTheme {
        PhoneLeadEnquirySectionContent({}, {})
    }
}
