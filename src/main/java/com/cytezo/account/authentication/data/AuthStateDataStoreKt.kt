/*
 * Private key names for stored authentication preference entries.
 */
package com.cytezo.account.authentication.data

private const val SSO2 = "sso2_token"
private const val MFA_TOKEN = "mfa_token"
private const val MFA_METHOD = "mfa_method"
private const val HASHED_SEC_USER_ID = "hashed_sec_user_id"
