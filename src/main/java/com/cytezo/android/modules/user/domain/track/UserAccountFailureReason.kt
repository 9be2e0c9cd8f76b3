package com.cytezo.android.modules.user.domain.track

/**
 * Why creating an account or changing a password failed, as reported to tracking.
 */
sealed class UserAccountFailureReason(val errorCode: String) {
    /**
     * The form was not sent; errors holds the tracking label of each invalid field.
     */
    data class Validations(val errors: Set<String>) : UserAccountFailureReason(errors.joinToString(","))
    data object AlreadyExists : UserAccountFailureReason("EMAIL_EXISTS")
    data object EmailInvalid : UserAccountFailureReason("EMAIL_INVALID")
    data object PasswordPwned : UserAccountFailureReason("INSECURE_PASSWORD")
    data object IncorrectPassword : UserAccountFailureReason("INVALID_PASSWORD")
    data object Connectivity : UserAccountFailureReason("CONNECTIVITY")
    data object ServerError : UserAccountFailureReason("SERVER_ERROR")
}
