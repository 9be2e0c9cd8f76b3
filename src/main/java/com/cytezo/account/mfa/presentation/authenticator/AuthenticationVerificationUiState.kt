/*
 * Maps the MFA flow config to screen choices: re-authentication shows a close button on top, and
 * the help link depends on the flow.
 */
package com.cytezo.account.mfa.presentation.authenticator

import androidx.annotation.StringRes
import com.cytezo.account.R
import com.cytezo.account.mfa.domain.MfaConfig

data class AuthenticationVerificationUiState(private val config: MfaConfig) {

  val topNavIsClose = config == MfaConfig.ReAuth

  @StringRes
  val showHavingTroubleCta = when(config) {
    MfaConfig.Setup -> R.string.change_method
    MfaConfig.ReAuth -> R.string.contact_support
  }
}
