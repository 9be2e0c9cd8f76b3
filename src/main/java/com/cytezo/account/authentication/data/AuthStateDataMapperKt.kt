package com.cytezo.account.authentication.data

/**
 * Number of characters skipped before the user id in an SSO2 token.
 */
internal const val SSO2_PREFIX_LENGTH = 4
