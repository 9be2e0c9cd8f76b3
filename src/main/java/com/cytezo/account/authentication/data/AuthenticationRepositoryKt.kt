package com.cytezo.account.authentication.data

/**
 * Error codes kept as plain strings, so their exact spelling matters in any comparison.
 */
private const val INVALID_USERNAME_OR_PASSWORD = "INVALID_USERNAME_OR_PASSWORD"
private const val LOCKED_ACCOUNT = "LOCKED_ACCOUNT"
private const val INSECURE_PASSWORD = "INSECURE_PASSWORD"
private const val EMAIL_INVALID = "EMAIL_INVALID"
private const val EMAIL_EXISTS = "EMAIL_EXISTS"
