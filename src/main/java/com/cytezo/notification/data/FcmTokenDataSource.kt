/*
 * Fetches the Firebase messaging token, waiting at most 100 ms. Any failure, including the
 * timeout, is logged through ErrorTracker and turns into null.
 */
package com.cytezo.notification.data

import com.google.firebase.messaging.FirebaseMessaging
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.utility.logging.ErrorTracker
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.tasks.await

/**
 * Milliseconds, as withTimeout takes them.
 */
private const val FCM_TOKEN_TIMEOUT = 100L

class FcmTokenDataSource(private val firebaseMessaging: FirebaseMessaging) : GetDeviceTokenUseCase {
    override suspend operator fun invoke(): String? = try {
        withTimeout(FCM_TOKEN_TIMEOUT) {
            firebaseMessaging.token.await()
        }
    } catch (exception: Exception) {
        ErrorTracker.log(this, FcmTokenException(exception.message))
        null
    }
}
