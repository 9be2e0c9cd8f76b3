package com.cytezo.domain.commspreferences

/**
 * Where consent came from; getConsentChannel maps each value to a channel string.
 */
enum class PathToConsent {
    LVA,
    RESALE_EMAIL_LEAD,
    LETTING_EMAIL_LEAD,
    REGISTRATION,
    SIGN_IN
}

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
