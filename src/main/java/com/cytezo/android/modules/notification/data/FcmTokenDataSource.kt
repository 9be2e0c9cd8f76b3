/*
 * Fetches the current push messaging token and stops waiting after a short timeout. Any failure is
 * logged and returns null instead of throwing.
 */
package com.cytezo.android.modules.notification.data

import com.google.firebase.messaging.FirebaseMessaging
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.utility.logging.ErrorTracker
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class FcmTokenDataSource(
    private val firebaseMessaging: FirebaseMessaging
) : GetDeviceTokenUseCase {
    override suspend operator fun invoke(): String? =
        try {
            // On expiry withTimeout throws TimeoutCancellationException, which is an Exception, so
            // the catch below turns it into null.
            withTimeout(FCM_TOKEN_TIMEOUT) {
                firebaseMessaging.token.await()
            }
        } catch (e: Exception) {
            ErrorTracker.log(this, FcmTokenException(e.message))
            null
        }
}

// Milliseconds
internal const val FCM_TOKEN_TIMEOUT = 100L
