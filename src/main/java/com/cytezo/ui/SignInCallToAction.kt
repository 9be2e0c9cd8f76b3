/*
 * Renders a sign-in and a create-account button, either stacked at full width or side by side at
 * equal widths. The public composable picks the layout from its flag and passes each click
 * callback to one of two private wrappers. Each wrapper adds the localized label and a fixed test
 * tag before handing off to the shared button component.
 */
package com.cytezo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.theme.RmTheme

@Composable
fun SignInCallToAction(
    stacked: Boolean = true,
    onSignInClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
) {
    if (stacked) {
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            horizontalAlignment = Alignment.Start,
        ) {
            // In the column the sign-in button sits on top, and fillMaxWidth makes both buttons as
            // wide as the column.
            SignInButton(Modifier.fillMaxWidth(), onClick = onSignInClick)
            CreateAccountButton(Modifier.fillMaxWidth(), onClick = onCreateAccountClick)
        }
    } else {
        // Absolute spacing keeps create-account on the left even in right-to-left layouts, the
        // reverse of the stacked order.
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons get weight 1f, so they split the row width that remains after the x2
            // gap equally.
            CreateAccountButton(
                modifier = Modifier.weight(1f),
                onClick = onCreateAccountClick
            )

            SignInButton(
                modifier = Modifier.weight(1f),
                onClick = onSignInClick
            )
        }
    }
}

@Composable
private fun CreateAccountButton(modifier: Modifier, onClick: () -> Unit) {
    TertiaryButton(
        content = ButtonContent.Text(stringResource(R.string.compose_sign_in_create_account_link)),
        onClick = onClick,
        modifier = modifier.testTag("AccountPageCreateAccountButton")
    )
}

@Composable
private fun SignInButton(modifier: Modifier, onClick: () -> Unit) {
    PrimaryButton(
        modifier = modifier.testTag("SignInButtonTestTag"),
        content = ButtonContent.Text(stringResource(R.string.compose_generic_sign_in)),
        onClick = onClick,
    )
}
