package com.cytezo.account.authentication.data

internal const val QUOTATION = "\""
internal const val SSO2 = "sso2_token"
/**
 * Name of the keystore entry that held the token before the DataStore migration.
 */
internal const val KEY_AUTH_TOKEN = "uak"
