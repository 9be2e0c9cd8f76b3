/*
 * Contract for wiping the stored auth session; suspending, so call it from a coroutine.
 */
package com.cytezo.domain.auth

interface AuthSessionClearer {
  suspend fun clear()
}
