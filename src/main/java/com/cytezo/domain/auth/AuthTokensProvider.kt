/*
 * Current tokens, read as a plain property; may be null when none exist.
 */
package com.cytezo.domain.auth

interface AuthTokensProvider {
  val tokens: AuthTokens?
}
