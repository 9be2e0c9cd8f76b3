/*
 * Draws the soft credit check from a state snapshot and reports consent, date-of-birth taps, send
 * and link taps to the caller. The date of birth is picked elsewhere, so the screen only displays
 * the text the state holds. The credit history options carry their own tap handlers, and all
 * errors, including a failed send, come from the state.
 */
package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckStateUi
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.checkbox.RmCheckbox
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * The soft credit check: the credit history question, the consent to the check with the date of
 * birth it needs, and send with the disclaimer.
 */
@Composable
internal fun SoftCreditCheckScreen(
    state: PreQualSoftCreditCheckStateUi,
    onBack: () -> Unit,
    onConsentToggled: (Boolean) -> Unit,
    onDateOfBirthClicked: () -> Unit,
    onSend: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // System back and the top bar arrow both call onBack.
    BackHandler(onBack = onBack)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RMTopAppBar(stringResource(R.string.pre_qual_soft_credit_check_title), TopAppBarNavigation.Back(onBack)) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
        ) {
            Text(text = stringResource(R.string.pre_qual_soft_credit_check_body_first_paragraph), style = RmTheme.typography.copy)
            // The error text is resolved only while an error is set. Otherwise it is empty and the
            // group is not in error.
            RadioGroup(
                name = stringResource(R.string.pre_qual_about_you_employment_credit_history),
                options = state.creditHistoryOptions,
                errorText = state.creditHistoryError?.let { stringResource(it) }.orEmpty(),
                isError = state.creditHistoryError != null,
            )
            Text(text = stringResource(R.string.pre_qual_soft_credit_check_body_warning), style = RmTheme.typography.copy)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The box reflects state.consentGiven rather than local state, so a toggle shows
                // only after the caller updates the state.
                RmCheckbox(checked = state.consentGiven, onCheckedChange = onConsentToggled)
                Text(text = stringResource(R.string.pre_qual_soft_credit_check_checkbox))
            }
            // Without consent the date row and its error are left out, so a date-of-birth error
            // can only show once consent is given.
            if (state.consentGiven) {
                // Shows the state's date text as is. The full-width padded row is the tap target
                // that asks for the picker.
                Text(
                    text = state.dateOfBirth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onDateOfBirthClicked)
                        .padding(vertical = RmTheme.dimensions.x1),
                )
                state.dateOfBirthError?.let {
                    Text(text = stringResource(it), color = MaterialTheme.colorScheme.error)
                }
            }
            if (state.isSendError) {
                Text(text = stringResource(R.string.email_lead_failed_to_send), color = MaterialTheme.colorScheme.error)
            }
            // Send is disabled only while a send is running; missing consent or missing answers do
            // not disable it.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = ButtonContent.Text(stringResource(R.string.send)),
                enabled = !state.isSending,
                onClick = onSend,
            )
            // Unlike on the about-you screen, the footer here is always drawn.
            LinkedText(string = state.footer, onLinkClicked = onLinkClicked)
        }
    }
}
