/*
 * Disabled always has a null token; Enabled may hold a token and always names a method.
 */
package com.cytezo.domain.auth

sealed interface MfaState {
  val token: String?

  data object Disabled : MfaState {
    override val token: String? = null
  }

  data class Enabled(
      override val token: String?,
      val method: MfaMethod,
  ) : MfaState
}
