/*
 * Lists the two UI events the MFA success screen reports to its view model.
 */
package com.cytezo.account.mfa.presentation.mfa

enum class MfaSuccessUiEvent {
    FinishClick,
    Resumed,
}
