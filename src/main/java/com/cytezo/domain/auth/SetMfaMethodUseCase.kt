package com.cytezo.domain.auth

/**
 * User intent API for the MFA slice of session state.
 */
interface SetMfaMethodUseCase {
  /** Sets the MFA token. */
  fun setToken(token: String)

  /** Sets the selected MFA method. */
  fun setMethod(method: MfaMethod)

  /** Enables MFA with [method] and [token]. */
  fun enable(method: MfaMethod, token: String)

  /** Clears the MFA token. */
  fun clearToken()

  /** Disables MFA. */
  fun disable()
}
