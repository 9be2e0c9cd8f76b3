/*
 * Session is either signed out or signed in, with an sso2 string and MFA state.
 */
package com.cytezo.domain.auth

sealed interface AuthState {
  data object SignedOut : AuthState

  data class SignedIn(
      val sso2: String,
      val mfa: MfaState,
  ) : AuthState
}
