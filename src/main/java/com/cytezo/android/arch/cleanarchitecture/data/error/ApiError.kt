@file:JvmName("ApiErrorExtensions")

package com.cytezo.android.arch.cleanarchitecture.data.error

import com.cytezo.network.containsError as bodyContains

/**
 * An error answer of the API: its HTTP status and the raw error body. The network package holds
 * the class; this name is kept for the callers of the older clients.
 */
typealias ApiError = com.cytezo.network.ApiError

/**
 * Plain substring match on the error body; a body-less error never matches.
 */
fun ApiError.containsError(msg: String): Boolean = bodyContains(msg)
