/*
 * UI events for the SMS entry screen: a resume and an enable-SMS tap.
 */
package com.cytezo.account.mfa.presentation.sms

sealed interface SmsEntryUiEvent {
    data object Resumed : SmsEntryUiEvent

    data object EnableSmsClick : SmsEntryUiEvent
}
