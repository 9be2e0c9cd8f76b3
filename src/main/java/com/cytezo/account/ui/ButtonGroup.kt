/*
 * Lays out three text buttons whose labels and click handlers come from the caller, and picks one
 * of two arrangements from RmTheme.isTablet(). The first two are SecondaryButtons and the third a
 * TertiarySupportingButton. Each click lambda is passed straight through as that button's onClick,
 * and every gap uses RmTheme.dimensions.x2.
 */
package com.cytezo.account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiarySupportingButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun ButtonGroup(
    firstButtonText: String,
    secondButtonText: String,
    thirdButtonText: String,
    firstButtonClicked: () -> Unit,
    secondButtonClicked: () -> Unit,
    thirdButtonClicked: () -> Unit,
) {
    // The tablet branch puts the first pair side by side, with the third button centred beneath
    // them.
    if (RmTheme.isTablet()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons carry weight 1f, so they split the row's width equally whatever
                // their label lengths.
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    content = ButtonContent.Text(firstButtonText),
                    onClick = firstButtonClicked,
                )
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    content = ButtonContent.Text(secondButtonText),
                    onClick = secondButtonClicked,
                )
            }
            // Within this branch isTablet() is true, so the fraction is always 0.5f: the button
            // takes half the column width and is centred.
            TertiarySupportingButton(
                modifier = Modifier.fillMaxWidth(if (RmTheme.isTablet()) 0.5f else 1f),
                content = ButtonContent.Text(thirdButtonText),
                onClick = thirdButtonClicked,
            )
        }
    } else {
        // The non-tablet branch stacks all three buttons start-aligned, each filling the width, in
        // first, second, third order.
        Column(
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start,
        ) {
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(firstButtonText),
                onClick = firstButtonClicked,
            )
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(secondButtonText),
                onClick = secondButtonClicked,
            )
            TertiarySupportingButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(thirdButtonText),
                onClick = thirdButtonClicked,
            )
        }
    }
}

@RmPreview
@Composable
private fun ButtonGroupPreview() {
    // Renders the group with fixed labels and no-op click handlers inside RmTheme for the preview.
    RmTheme {
        ButtonGroup("First", "Second", "Third", {}, {}, {})
    }
}
