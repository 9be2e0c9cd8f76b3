package com.cytezo.android.modules.email.prequal.domain.entity

/**
 * The answers of the soft credit check step; all null when the user skipped it.
 */
data class CreditCheckEntity(
    val adverseCredit: Boolean?,
    val dateOfBirth: String?,
    val consentGiven: Boolean,
)
