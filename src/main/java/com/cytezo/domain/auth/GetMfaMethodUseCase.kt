package com.cytezo.domain.auth

/** Reads the currently selected MFA method. */
interface GetMfaMethodUseCase {
  /**
   * Always returns a method, even though MfaState.Disabled has none.
   */
  suspend fun getMethod(): MfaMethod
}
