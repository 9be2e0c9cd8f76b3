/*
 * The two MFA methods that MfaState.Enabled can carry.
 */
package com.cytezo.domain.auth

enum class MfaMethod {
  Sms,
  Authenticator
}
