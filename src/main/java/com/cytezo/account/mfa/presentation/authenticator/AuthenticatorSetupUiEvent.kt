/*
 * Lists the actions the authenticator setup screen can report.
 */
package com.cytezo.account.mfa.presentation.authenticator

enum class AuthenticatorSetupUiEvent {

  Resumed,

  Retry,

  CopySecret,

  Continue,
}
