/*
 * Holds the screening answers; each field defaults to null until it is answered.
 */
package com.cytezo.mortgage.domain.mipscreening

data class MIPScreeningAnswers(
    val attestation: Attestation? = null,
    val applicants: Applicants? = null,
    val permission: Boolean? = null,
    val mortgageType: MortgageType? = null
)
