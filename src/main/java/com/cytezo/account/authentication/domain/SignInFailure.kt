/*
 * Reasons sign-in can fail, used as the failure side of SignInUseCase's Answer.
 */
package com.cytezo.account.authentication.domain

enum class SignInFailure {
    InvalidCredentials,
    LockedAccount,
    NoConnection,
    ServerError,
}
