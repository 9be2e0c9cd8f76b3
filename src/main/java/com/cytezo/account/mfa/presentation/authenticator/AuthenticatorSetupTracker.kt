/*
 * Sends analytics events for the authenticator setup screen. Each method launches one
 * TrackingUseCase call on the IO dispatcher and returns at once. It sends a screen view, a tap on
 * the copy-secret link, and a continue form step. The flow, module and form names match the entry
 * tracker's values.
 */
package com.cytezo.account.mfa.presentation.authenticator

import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.FormLabel
import com.cytezo.track.domain.entity.FormName
import com.cytezo.track.domain.entity.FormStage
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthenticatorSetupTracker(
  private val track: TrackingUseCase,
  private val dispatchers: CoroutineDispatchers,
) {

  /**
   * A new parentless scope is created per call, so any event already launched keeps running on its
   * own.
   */
  private val scope: CoroutineScope
    get() = CoroutineScope(dispatchers.io)

  fun registerView() {
    scope.launch {
      track(
        TrackingEvent.ScreenView(
          screenName = ScreenName.MfaAuthenticatorSetup,
          channel = ScreenChannel.GENERAL,
        )
      )
    }
  }

  /**
   * No LinkText extra is sent here, only the copy link type.
   */
  fun copySecretClicked() {
    scope.launch {
      track(
        TrackingEvent.Action(
          type = EventType.ClickInTextLink,
          channel = ScreenChannel.GENERAL,
          screenName = ScreenName.MfaAuthenticatorSetup,
          extras = setOf(
            Gesture.tap,
            FormFlow(SETUP_MFA),
            LinkType(COPY),
            Module(MFA_ENABLE_AUTHAPP_SETUP),
          )
        )
      )
    }
  }

  /**
   * Same shape as the entry screen's enable event, but with the stage marking the continue step.
   */
  fun continueClicked() {
    scope.launch {
      track(
        TrackingEvent.Action(
          type = EventType.MfaForm,
          channel = ScreenChannel.GENERAL,
          screenName = ScreenName.MfaAuthenticatorSetup,
          extras = setOf(
            Gesture.tap,
            FormLabel(AUTHENTICATOR_APP),
            FormStage(ADD_RIGHTMOVE_CONTINUE),
            FormName(MFA_FORM),
            FormFlow(SETUP_MFA),
          )
        )
      )
    }
  }

}

private const val ADD_RIGHTMOVE_CONTINUE = "add rightmove continue"

private const val AUTHENTICATOR_APP = "authenticator app"

private const val COPY = "copy"

private const val MFA_ENABLE_AUTHAPP_SETUP = "mfa enable authapp setup"

private const val MFA_FORM = "mfa form"

private const val SETUP_MFA = "setup mfa"
