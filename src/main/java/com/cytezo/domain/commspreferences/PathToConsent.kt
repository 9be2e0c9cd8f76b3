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
