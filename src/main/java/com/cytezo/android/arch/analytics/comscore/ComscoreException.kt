package com.cytezo.android.arch.analytics.comscore

/**
 * A failure of the audience-measurement SDK, logged to the error tracker with its cause.
 */
class ComscoreException(message: String, cause: Throwable) : Exception(message, cause)
