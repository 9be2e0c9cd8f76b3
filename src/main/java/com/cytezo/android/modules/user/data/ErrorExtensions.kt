@file:JvmName("ErrorExtensions")

package com.cytezo.android.modules.user.data

import com.cytezo.network.ApiError

/**
 * The server names the reason an account request failed by a code in its error body, which an
 * ApiError carries as its message.
 */
fun ApiError.isInvalidCredentials(): Boolean = message.orEmpty().contains(INVALID_CREDENTIALS)

fun ApiError.isPwnedPassword(): Boolean = message.orEmpty().contains(INSECURE_PASSWORD)

private const val INVALID_CREDENTIALS = "INVALID_USERNAME_OR_PASSWORD"
private const val INSECURE_PASSWORD = "INSECURE_PASSWORD"
