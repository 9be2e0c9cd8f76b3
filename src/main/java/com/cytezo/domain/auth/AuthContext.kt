package com.cytezo.domain.auth

import kotlinx.coroutines.flow.Flow

/**
 * Offers both one-shot reads and Flows of the same session state.
 */
interface AuthContext {
  /** Hashed identifier of the signed-in user. */
  val hashedSecUserId: String?

  /**
   * The raw authenticated user id.
   *
   * Prefer [hashedSecUserId] where the raw id isn't needed.
   */
  val userId: String?

  /** True while authenticated. */
  suspend fun isUserAuthenticated(): Boolean

  /** Reactive auth state. */
  val authState: Flow<AuthState>

  /** Reactive authenticated flag. */
  val authenticated: Flow<Boolean>
}
