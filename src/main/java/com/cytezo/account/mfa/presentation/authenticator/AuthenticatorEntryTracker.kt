/*
 * Sends analytics events for the authenticator-app entry screen. Each public method builds one
 * fixed TrackingEvent and passes it to TrackingUseCase inside a coroutine on the IO dispatcher, so
 * callers return at once without waiting for delivery. No state is shared between calls and they
 * may be made in any order. The extra values are file-private string constants declared below the
 * class.
 */
package com.cytezo.account.mfa.presentation.authenticator

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthenticatorEntryTracker(
  private val track: TrackingUseCase,
  private val dispatchers: CoroutineDispatchers,
) {

  /**
   * A fresh scope with no parent Job is built on every access. Each launch is therefore
   * fire-and-forget: nothing keeps or cancels it when the screen goes away.
   */
  private val scope: CoroutineScope
    get() = CoroutineScope(dispatchers.io)

  /**
   * Screen view with no extras, sent whenever the screen reports that it resumed.
   */
  fun registerView() {
    scope.launch {
      track(
        TrackingEvent.ScreenView(
          screenName = ScreenName.MfaAuthenticatorEntry,
          channel = ScreenChannel.GENERAL,
        )
      )
    }
  }

  /**
   * In-text link tap whose link type is built from the OPEN string.
   */
  fun findOutMoreClicked() {
    scope.launch {
      track(
        TrackingEvent.Action(
          type = EventType.ClickInTextLink,
          channel = ScreenChannel.GENERAL,
          screenName = ScreenName.MfaAuthenticatorEntry,
          extras = setOf(
            Gesture.tap,
            FormFlow(SETUP_MFA),
            LinkText(FIND_OUT_MORE),
            LinkType(OPEN),
            Module(MFA_ENABLE_AUTHAPP_SETUP),
          )
        )
      )
    }
  }

  /**
   * Logged as an MFA form step rather than a link click, labelled with the authenticator-app
   * method and the enable stage.
   */
  fun enableAuthenticatorClicked() {
    scope.launch {
      track(
        TrackingEvent.Action(
          type = EventType.MfaForm,
          channel = ScreenChannel.GENERAL,
          screenName = ScreenName.MfaAuthenticatorEntry,
          extras = setOf(
            Gesture.tap,
            FormLabel(AUTHENTICATOR_APP),
            FormStage(ENABLE_METHOD),
            FormName(MFA_FORM),
            FormFlow(SETUP_MFA),
          )
        )
      )
    }
  }

  /**
   * Unlike the find-out-more link, the link type here is the predefined LinkType.navigation value,
   * not one built from a string.
   */
  fun playStoreClicked() {
    scope.launch {
      track(
        TrackingEvent.Action(
          type = EventType.ClickInTextLink,
          channel = ScreenChannel.GENERAL,
          screenName = ScreenName.MfaAuthenticatorEntry,
          extras = setOf(
            Gesture.tap,
            FormFlow(SETUP_MFA),
            LinkText(GET_IT_ON_GOOGLE_PLAY),
            LinkType.navigation,
            Module(MFA_ENABLE_AUTHAPP_SETUP),
          )
        )
      )
    }
  }

}

/**
 * These constants are private to this file, so the setup tracker declares its own copies of the
 * shared values.
 */
private const val AUTHENTICATOR_APP = "authenticator app"

private const val ENABLE_METHOD = "enable method"

private const val FIND_OUT_MORE = "find out more"

private const val GET_IT_ON_GOOGLE_PLAY = "get it on google play"

private const val MFA_ENABLE_AUTHAPP_SETUP = "mfa enable authapp setup"

private const val MFA_FORM = "mfa form"

private const val OPEN = "open"

private const val SETUP_MFA = "setup mfa"
