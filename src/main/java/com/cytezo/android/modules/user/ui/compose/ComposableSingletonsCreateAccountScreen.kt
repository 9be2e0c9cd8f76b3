/*
 * Provides two shared composable lambdas: one that renders nothing, and one that renders
 * CreateAccountContent with default fields, no focused field, no account created yet and empty
 * callbacks. The second builds the terms sentence from string resources and then adds links to two
 * phrases inside it.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.cytezo.android.R
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountField
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountUiState
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountUiStateFields
import com.cytezo.ui.setLink

// Sample create-account content with default state and no-op callbacks.
internal object ComposableSingletonsCreateAccountScreen {
    /**
     * The body is empty, so calling it emits no UI.
     */
    internal val emptyContent: @Composable () -> Unit =
        composableLambdaInstance(-878036582, false, @Composable {
        }) as @Composable () -> Unit
    /**
     * The text is built inside this lambda because stringResource is composable and must run
     * during composition.
     */
    internal val createAccountContentPreview: @Composable () -> Unit =
        composableLambdaInstance(-396298388, false, @Composable {
            CreateAccountContent(
                flows = CreateAccountUiStateFields(),
                state = CreateAccountUiState(
                    text = buildAnnotatedString {
                        // Each phrase is resolved once, so the same string both fills the template
                        // and is handed to setLink.
                        val termsOfUse = stringResource(R.string.enquiry_terms_of_use_text)
                        val privacyPolicy = stringResource(R.string.enquiry_privacy_policy_text)
                        // The arguments fill the template in order: the terms phrase first, then
                        // the privacy phrase.
                        append(stringResource(R.string.create_account_terms_text,
                            termsOfUse,
                            privacyPolicy))
                        // This runs after append, so the built text already holds the phrase
                        // passed here.
                        setLink(termsOfUse,
                            "https://www.portal.example/apps/terms-of-use.html")
                        // The privacy phrase gets its link in the same way as the terms phrase.
                        setLink(privacyPolicy,
                            "https://www.portal.example/this-site/privacy-policy.html")
                    }),
                focusedField = CreateAccountField.None,
                isCreatedAccount = false,
                updateNavigationDrawerState = { },
                updateCreateAccountNavigation = { },
                onPasswordTextChange = { },
                onPasswordTextFocus = { },
                onRePasswordTextChange = { },
                onRePasswordTextFocus = { },
                onEmailTextChange = { },
                onEmailTextFocus = { },
                onNewsletterOptInSelect = { },
                onFlyOptInSelect = { },
                onAirMilesCardOptInSelect = { },
                onAirMilesOptInSelect = { },
                onAirMilesMembershipOptInSelect = { },
                onLinkClick = { },
                updateNavigationDrawerMenuToRemoveAccountInfo = { },
                clearSuccessApiStrings = { },
                onSubmit = { })
        }) as @Composable () -> Unit
}
