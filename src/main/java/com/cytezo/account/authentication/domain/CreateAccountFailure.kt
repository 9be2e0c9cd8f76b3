/*
 * Reasons account creation can fail, used as the failure side of an Answer.
 */
package com.cytezo.account.authentication.domain

enum class CreateAccountFailure {
    EmailAlreadyExists,
    PwnedPassword,
    NoConnection,
    InvalidEmail,
    ServerError,
    RequestInProgress,
}
