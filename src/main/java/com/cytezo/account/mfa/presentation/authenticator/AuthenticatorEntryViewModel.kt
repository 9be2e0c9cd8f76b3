/*
 * Backs the authenticator entry screen. It holds no screen data, since both type arguments and the
 * initial state are Unit, and only forwards each UI event to the tracker.
 */
package com.cytezo.account.mfa.presentation.authenticator

import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class AuthenticatorEntryViewModel(
  private val tracker: AuthenticatorEntryTracker,
  dispatchers: CoroutineDispatchers
) : BaseViewModel<Unit, Unit>(Unit, dispatchers) {

  /**
   * Each event maps to one tracker call, and all four enum values are handled.
   */
  fun onUiEvent(uiEvent: AuthenticatorEntryUiEvent) {
    when (uiEvent) {

      AuthenticatorEntryUiEvent.Resumed -> tracker.registerView()

      AuthenticatorEntryUiEvent.FindOutMoreClick -> tracker.findOutMoreClicked()

      AuthenticatorEntryUiEvent.EnableAuthenticatorClick -> tracker.enableAuthenticatorClicked()

      AuthenticatorEntryUiEvent.PlayStoreClicked -> tracker.playStoreClicked()
    }
  }

}
