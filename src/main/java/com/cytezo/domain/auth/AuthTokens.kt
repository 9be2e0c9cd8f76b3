/*
 * Pair of optional token strings; either one may be null on its own.
 */
package com.cytezo.domain.auth

data class AuthTokens(
    val sso2: String?,
    val mfa: String?,
)
