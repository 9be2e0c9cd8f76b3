/*
 * Lists the user actions that the authenticator entry screen reports to its view model.
 */
package com.cytezo.account.mfa.presentation.authenticator

enum class AuthenticatorEntryUiEvent {

  FindOutMoreClick,

  EnableAuthenticatorClick,

  Resumed,

  PlayStoreClicked,
}
