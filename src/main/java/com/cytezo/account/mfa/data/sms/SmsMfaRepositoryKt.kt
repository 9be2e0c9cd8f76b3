package com.cytezo.account.mfa.data.sms

internal const val SMS = "SMS"

/**
 * In milliseconds: 1,000 × 60 × 10 = 600,000, which is ten minutes.
 */
internal const val VERIFICATION_CODE_TIMEOUT = 1_000 * 60 * 10L

internal val INVALID_CHARACTERS = listOf('+', '-', ' ')
