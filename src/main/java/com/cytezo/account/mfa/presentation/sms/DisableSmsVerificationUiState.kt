/*
 * Mutually exclusive screen states: loading, the entry content, or one of two error screens.
 */
package com.cytezo.account.mfa.presentation.sms

sealed interface DisableSmsVerificationUiState {
    data object Loading : DisableSmsVerificationUiState
    data object Content : DisableSmsVerificationUiState
    data object NoConnection : DisableSmsVerificationUiState
    data object SomethingWentWrong : DisableSmsVerificationUiState
}
