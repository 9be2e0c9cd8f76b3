@file:JvmName("PathToConsentKt")

package com.cytezo.domain.commspreferences

private const val LVA = "lva"
private const val CONTACT_AGENT = "contact agent"
private const val REGISTRATION = "registration"
private const val LOGIN = "login"

fun PathToConsent.getConsentChannel(): String {
    // Both email-lead values fall to else and give "contact agent", as would any value added
    // later.
    return when (this) {
        PathToConsent.LVA -> LVA
        PathToConsent.SIGN_IN -> LOGIN
        PathToConsent.REGISTRATION -> REGISTRATION
        else -> CONTACT_AGENT
    }
}
