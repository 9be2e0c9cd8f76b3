/*
 * Screen-level states: loading, two failure views, or the content.
 */
package com.cytezo.account.mfa.presentation.sms

enum class SmsVerificationUiState {
    Loading,
    SomethingWentWrong,
    NoConnection,
    Content,
}
