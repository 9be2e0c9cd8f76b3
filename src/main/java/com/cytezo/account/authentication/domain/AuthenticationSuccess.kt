/*
 * Lists the successful login outcomes: communication-preferences consent still needed, profile
 * update needed with first name and preference flag, or finished.
 */
package com.cytezo.account.authentication.domain

sealed interface AuthenticationSuccess {

    object RequiresCommPreferencesConsent : AuthenticationSuccess

    data class RequiresProfileUpdate(
        val firstName: String,
        val commPreferencesPopulated: Boolean,
    ) : AuthenticationSuccess

    object Done : AuthenticationSuccess
}
