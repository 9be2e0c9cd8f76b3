package com.cytezo.notification.data

import com.cytezo.domain.auth.AuthContext
import com.cytezo.notification.domain.PushNotificationEnvelope
import com.cytezo.utility.logging.ErrorTracker

/**
 * Ensures a push notification's recipient is the signed-in user, by checking [PushNotificationEnvelope.userId] against the
 * active [AuthContext]. Rejects when no user is signed in or the addressed user does not match,
 * logging the appropriate exception.
 */
internal class PushNotificationRecipientValidator(private val authContext: AuthContext) {

    /**
     * Authentication is checked first, so a signed-out user only logs the not-authenticated
     * exception, never a mismatch.
     */
    suspend fun isValid(envelope: PushNotificationEnvelope): Boolean {
        if (!authContext.isUserAuthenticated()) {
            ErrorTracker.log(
                caller = this,
                throwable = PushNotificationUserNotAuthenticatedException(),
            )
            return false
        }

        // Plain equality against the signed-in user's id. Any difference rejects the envelope.
        if (envelope.userId != authContext.userId) {
            ErrorTracker.log(
                caller = this,
                throwable = PushNotificationUserIdNotMatchingException(),
            )
            return false
        }

        return true
    }

}
