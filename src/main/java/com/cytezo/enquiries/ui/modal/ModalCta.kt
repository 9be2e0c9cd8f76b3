/*
 * Builds the action area at the foot of a modal: a padded column with an optional error row above
 * a full-width primary button. One ButtonInteractionState value decides both what the button shows
 * and whether it responds. Loading replaces the label with a loading indicator. Only Enabled lets
 * taps reach onClick. The caller decides whether the error row appears by passing showError.
 */
package com.cytezo.enquiries.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.ButtonInteractionState
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun ModalCta(
    text: String,
    buttonState: ButtonInteractionState,
    showError: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = RmTheme.dimensions.x2)
            .heightIn(min = RmTheme.dimensions.minAccessibleHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This top gap is always there, so the button keeps the same offset from the content above
        // whether or not the error row shows.
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        if (showError) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null contentDescription because the text beside it already gives
                // the message.
                Icon(
                    tint = MaterialTheme.colorScheme.error,
                    painter = painterResource(id = R.drawable.circleexclamationregular),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.something_went_wrong_please_try_again),
                    color = MaterialTheme.colorScheme.error,
                    style = RmTheme.typography.copy
                )
            }
            // This gap is inside the error branch, so without an error the button sits straight
            // below the top spacer.
            Spacer(Modifier.height(RmTheme.dimensions.x1))
        }

        // The button is enabled only for Enabled, so Loading and any other state render it
        // unclickable.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(RmTheme.dimensions.minAccessibleHeight),
            content = if (buttonState == ButtonInteractionState.Loading) {
                ButtonContent.Loading
            } else {
                ButtonContent.Text(text)
            },
            enabled = buttonState == ButtonInteractionState.Enabled,
            onClick = onClick
        )
    }
}

/**
 * The preview sets showError to true so the error row and the enabled button can be checked
 * together.
 */
@RmPreview
@Composable
private fun ModalCtaPreview() {
    RmTheme {
        ModalCta(
            text = "Send email",
            buttonState = ButtonInteractionState.Enabled,
            showError = true,
            onClick = {}
        )
    }
}
