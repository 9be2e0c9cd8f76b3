/*
 * Closed set of follow-ups after sign-in or registration. Only ProfileUpdate carries data.
 */
package com.cytezo.account.authentication.domain

sealed interface RequiredUpdate {
    object None : RequiredUpdate

    data class ProfileUpdate(val firstName: String, val commPreferencesPopulated: Boolean) :
        RequiredUpdate

    object CommPreferencesConsent : RequiredUpdate
}
