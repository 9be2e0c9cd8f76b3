package com.cytezo.domain.auth

/** Reads the currently selected MFA method. */
interface GetMfaMethodUseCase {
  /**
   * Null when two-step verification is off, since MfaState.Disabled has no method.
   */
  suspend fun getMethod(): MfaMethod?
}
