/*
 * Sign-in success in two shapes, complete or needing MFA, each carrying the RequiredUpdate to
 * apply.
 */
package com.cytezo.account.authentication.domain

sealed interface SignInSuccess {
    val requiredUpdate: RequiredUpdate

    data class Complete(override val requiredUpdate: RequiredUpdate) : SignInSuccess
    data class MfaAuthRequired(override val requiredUpdate: RequiredUpdate) : SignInSuccess
}
