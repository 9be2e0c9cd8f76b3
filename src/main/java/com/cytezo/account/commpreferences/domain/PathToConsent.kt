package com.cytezo.account.commpreferences.domain

private const val CONTACT_AGENT = "contact agent"
private const val LVA = "lva"
private const val LOGIN = "login"
private const val REGISTRATION = "registration"

/*
 * The different paths a user can take to reach the point of giving consent.
 */
enum class PathToConsent {
    LVA,
    RESALE_EMAIL_LEAD,
    LETTING_EMAIL_LEAD,
    REGISTRATION,
    SIGN_IN,
}

/*
 * String that is used to identify which screen consent is being interacted with
 */
val PathToConsent.consentChannel
    get() = when (this) {
        // RESALE_EMAIL_LEAD and LETTING_EMAIL_LEAD fall through to the contact agent channel, as
        // would any new value without its own branch.
        PathToConsent.LVA -> LVA
        PathToConsent.SIGN_IN -> LOGIN
        PathToConsent.REGISTRATION -> REGISTRATION
        else -> CONTACT_AGENT
    }
