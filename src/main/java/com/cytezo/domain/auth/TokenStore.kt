package com.cytezo.domain.auth

/**
 * Seam for token persistence operations.
 */
interface TokenStore {
    /**
     * This seam only writes. Reading or clearing the token is not part of it.
     */
    suspend fun writeSessionToken(token: String)
}
