/*
 * Shows the two-step verification success screen and reports finishing and resuming to its view
 * model. The hilt-backed overload wraps the caller's finish callback so the view model receives
 * FinishClick first, and turns resume into a Resumed event. The stateless overload takes only
 * callbacks, which lets the preview render it without a view model.
 */
package com.cytezo.account.mfa.ui.mfa

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cytezo.account.R
import com.cytezo.account.mfa.presentation.mfa.MfaSuccessUiEvent
import com.cytezo.account.mfa.presentation.mfa.MfaSuccessViewModel
import com.cytezo.account.mfa.ui.common.ButtonState
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.theme.RmTheme

@Composable
fun MfaSuccessScreen(
    model: MfaSuccessViewModel = hiltViewModel(),
    finish: () -> Unit,
) {
    // FinishClick is sent before finish() runs, so the view model gets the event before the caller
    // acts on finishing.
    MfaSuccessScreen(
        finish = {
            model.onUiEvent(MfaSuccessUiEvent.FinishClick)
            finish()
        },
        onResumed = { model.onUiEvent(MfaSuccessUiEvent.Resumed) },
    )
}

@Composable
fun MfaSuccessScreen(finish: () -> Unit, onResumed: () -> Unit) {
    // Back and the Finish button share one lambda, so leaving either way reports FinishClick; the
    // empty trailing lambda adds no extra content.
    MfaScreen(
        title = stringResource(R.string.two_step_verification),
        heading = stringResource(R.string.mfa_success_title),
        subtitle = stringResource(R.string.mfa_success_subtitle),
        imageRes = R.drawable.phonesecuritylocked,
        primaryButton = ButtonState(
            text = stringResource(R.string.finish),
            onClick = finish,
        ),
        onBackClick = finish,
        onResumed = onResumed,
    ) {}
}

@RmScreenPreview
@Composable
private fun MfaSuccessPreview() {
    RmTheme {
        MfaSuccessScreen(finish = {}, onResumed = {})
    }
}
