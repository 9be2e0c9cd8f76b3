package com.cytezo.account.mfa.data.sms

/**
 * Holds the same value as DeleteMfaBody's default source; keep the two matching.
 */
private const val DISABLE_SOURCE = "APP_USER_ACCOUNT_SETTINGS"
