package com.cytezo.android.modules.user.domain.track

/**
 * Why a sign-in attempt failed, as reported to tracking.
 */
sealed class SignInTrackingFailure(val errorCode: String) {
    /**
     * The form was not sent; errors holds the tracking value of each invalid field.
     */
    data class Validation(val errors: List<String>) : SignInTrackingFailure(errors.joinToString(","))
    data object InvalidCredentials : SignInTrackingFailure("INVALID_USERNAME_OR_PASSWORD")
    data object LockedAccount : SignInTrackingFailure("LOCKED_ACCOUNT")
    data object Connectivity : SignInTrackingFailure("CONNECTIVITY")
    data object ServerError : SignInTrackingFailure("SERVER_ERROR")
}
