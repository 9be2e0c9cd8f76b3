/*
 * Draws the about-you step from a state snapshot and passes each edit or tap to the caller's
 * handlers. The message text arrives separately as a TextFieldValue, so the caller keeps text,
 * cursor and selection, while the state supplies its counter, validity and error. The income
 * question and the message each appear only for their Visible variant.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouStateUi
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The "about you" step: the income question when the agent set one, the message to the agent,
 * and next, or send with the disclaimer when no credit check follows.
 */
@Composable
internal fun AboutYouScreen(
    state: PreQualAboutYouStateUi,
    message: TextFieldValue,
    onBack: () -> Unit,
    onMessageChanged: (TextFieldValue) -> Unit,
    onMessageFocused: () -> Unit,
    onMessageUnfocused: () -> Unit,
    onNext: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // System back and the top bar arrow both call onBack.
    BackHandler(onBack = onBack)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RMTopAppBar(stringResource(R.string.pre_qual_about_you_title), TopAppBarNavigation.Back(onBack)) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            (state.income as? PreQualAboutYouStateUi.Income.Visible)?.let { income ->
                RadioGroup(
                    name = income.title,
                    options = income.options,
                    errorText = income.error?.let { stringResource(it) }.orEmpty(),
                    isError = income.error != null,
                )
            }
            (state.message as? PreQualAboutYouStateUi.Message.Visible)?.let { visible ->
                Text(text = stringResource(R.string.pre_qual_about_you_message_to_the_agent_explanation), style = RmTheme.typography.copy)
                // Through MessageSection, focus entering and leaving the field reaches
                // onMessageFocused and onMessageUnfocused once per change.
                MessageSection(
                    value = message,
                    characterCountText = visible.characterCount,
                    characterCountShowAsError = !visible.isValid,
                    errorMessage = visible.errorMessage,
                    onValueChanged = onMessageChanged,
                    onFocused = onMessageFocused,
                    onUnfocused = onMessageUnfocused,
                )
            }
            // Shown while the state flags a failed send. The button below stays usable unless a
            // send is running.
            if (state.isSendError) {
                Text(text = stringResource(R.string.email_lead_failed_to_send), color = MaterialTheme.colorScheme.error)
            }
            // When the credit check step follows, the label reads Next, otherwise Send, and both
            // call onNext. Disabling the button while isSending is set keeps a tap during a send
            // from starting another one.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(if (state.isCreditCheckShowing) R.string.next_item else R.string.send)),
                enabled = !state.isSending,
                onClick = onNext,
            )
            // The disclaimer is optional here, and each link tap passes its string to
            // onLinkClicked.
            state.footer?.let { LinkedText(string = it, onLinkClicked = onLinkClicked) }
        }
    }
}
