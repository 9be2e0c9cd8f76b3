/*
 * Write-only contract for persisting the hashed user id; call from a coroutine.
 */
package com.cytezo.domain.auth

interface HashedSecUserIdStore {
  suspend fun writeHashedSecUserId(hashedSecUserId: String)
}
