/*
 * Lists the two MFA flow modes, Setup and ReAuth.
 */
package com.cytezo.account.mfa.domain

enum class MfaConfig {
    Setup, ReAuth
}
