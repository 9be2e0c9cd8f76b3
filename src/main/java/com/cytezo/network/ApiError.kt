package com.cytezo.network

/**
 * Extends Error, not Exception, so `catch (e: Exception)` does not catch it.
 */
data class ApiError(val statusCode: Int, override val message: String?) : Error(message)
