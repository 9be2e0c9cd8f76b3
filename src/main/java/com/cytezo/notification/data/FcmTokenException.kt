/*
 * Carries only the message of a failed token fetch, for logging.
 */
package com.cytezo.notification.data

internal class FcmTokenException(override val message: String?) : Exception(message)
