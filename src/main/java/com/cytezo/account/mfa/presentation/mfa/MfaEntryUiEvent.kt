/*
 * Screen events that the MFA entry view model forwards to its tracker.
 */
package com.cytezo.account.mfa.presentation.mfa

enum class MfaEntryUiEvent {
    Resumed,
    SelectorClick
}
