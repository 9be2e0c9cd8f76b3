/*
 * Supplies fixed composable lambdas that preview MfaScreen in a two-button form and a one-button
 * form, plus the bullet-line content each form passes as extraContent. The previews use hard-coded
 * English text instead of string resources, and every ButtonState onClick is empty. The bullet
 * content is a ColumnScope extension, so MfaScreen can run it inside its own column.
 * emptyExtraContent has the same type but emits nothing.
 */
package com.cytezo.account.mfa.ui.mfa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.cytezo.account.R
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.ui.theme.RmTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsMfaScreen {
    /**
     * Emits no UI, so passing it as extraContent adds nothing to the layout.
     */
    val emptyExtraContent: @Composable ColumnScope.() -> Unit = @Composable {}
    /**
     * Two start-aligned bullet lines spaced by x1, passed as extraContent by twoButtonPreview.
     */
    val bulletLines: @Composable ColumnScope.() -> Unit =
        @Composable {
            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                horizontalAlignment = Alignment.Start
            ) {
                // The bullet is a literal character inside the string, not a list component, so a
                // long line wraps under the bullet as plain text.
                Text(
                    text = "• Protect your account with an extra layer of security",
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )

                Text(
                    text = "• You'll need your phone to hand when you sign in",
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }

    val twoButtonPreview: @Composable () -> Unit =
        @Composable {
            // Passing both primaryButtonState and secondaryButtonState is what makes this the
            // two-button case. The onClick lambdas are empty, so tapping either button does
            // nothing.
            MfaScreen(
                title = "Two-step verification",
                sectionTitle = "Set up two-step verification",
                sectionSubtitle = "Add an extra layer of security to your account",
                image = R.drawable.phonesecurityunlocked,
                primaryButtonState =
                    ButtonState(
                        onClick = {},
                        text = "Yes"
                    ),
                secondaryButtonState =
                    ButtonState(
                        onClick = {},
                        text = "No"
                    ),
                onBackClick = {},
                extraContent = ComposableSingletonsMfaScreen.bulletLines
            )
        }

    /**
     * Holds the same bullet lines as bulletLines but is a separate instance, used only by
     * oneButtonPreview.
     */
    val oneButtonBulletLines: @Composable ColumnScope.() -> Unit =
        @Composable {
            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "• Protect your account with an extra layer of security",
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )

                Text(
                    text = "• You'll need your phone to hand when you sign in",
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }

    val oneButtonPreview: @Composable () -> Unit =
        @Composable {
            // Leaves out secondaryButtonState, so MfaScreen gets only a primary button. It also
            // sets description, which twoButtonPreview does not pass.
            MfaScreen(
                title = "Two-step verification",
                description = "howdy",
                sectionTitle = "Set up two-step verification",
                sectionSubtitle = "Add an extra layer of security to your account",
                image = R.drawable.phonesecurityunlocked,
                primaryButtonState =
                    ButtonState(
                        onClick = {},
                        text = "Set up 2-step verification"
                    ),
                onBackClick = {},
                extraContent = ComposableSingletonsMfaScreen.oneButtonBulletLines
            )
        }
}
