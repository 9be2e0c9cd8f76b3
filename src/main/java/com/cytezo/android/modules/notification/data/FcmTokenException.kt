/*
 * Keeps only the message of a failed token fetch, not its cause, for error logging.
 */
package com.cytezo.android.modules.notification.data

internal class FcmTokenException(override val message: String?) : Exception(message)
