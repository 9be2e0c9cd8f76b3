/*
 * Lists the six attestation topics, each pairing a title and a body string resource. Their
 * declaration order is the order in which AttestationState lists them by default.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation

import androidx.annotation.StringRes
import com.cytezo.mortgage.R

/**
 * Only resource ids are stored here, so the UI resolves the text. A click then passes the resolved
 * title separately, because the tracker needs the string.
 */
internal enum class AttestationItem(
    @StringRes val title: Int,
    @StringRes val body: Int,
) {
    Age(
        title = R.string.attestation_age_title,
        body = R.string.attestation_age_body,
    ),
    Residency(
        title = R.string.attestation_residency_title,
        body = R.string.attestation_residency_body,
    ),
    PropertyLocation(
        title = R.string.attestation_property_location_title,
        body = R.string.attestation_property_location_body,
    ),
    CreditHistory(
        title = R.string.attestation_credit_history_title,
        body = R.string.attestation_credit_history_body,
    ),
    Currency(
        title = R.string.attestation_currency_title,
        body = R.string.attestation_currency_body,
    ),
    MortgageType(
        title = R.string.attestation_mortgage_type_title,
        body = R.string.attestation_mortgage_type_body,
    ),
}
