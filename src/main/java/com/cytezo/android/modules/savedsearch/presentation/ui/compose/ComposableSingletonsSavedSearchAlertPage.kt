/*
 * Holds two fixed SavedSearchAlertPage compositions for previews, with and without the
 * notification warning. They differ only in the warning model and in how many message fields are
 * filled in. Both pass push notifications as Visible and on, so the push switch is checked and can
 * be toggled. Both pass e-mail as Enabled, so the e-mail switch is checked and the frequency chips
 * row appears. Each lambda is a val on the object, built once and shared. The padding is an empty
 * PaddingValues, so the page gets no outer inset.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.cytezo.android.modules.savedsearch.presentation.ui.EmailState
import com.cytezo.android.modules.savedsearch.presentation.ui.PushNotificationsState
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertUi
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchMessageUi
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchNotificationWarningUi

/**
 * Neither case passes isSaving or error, so both take the page's defaults: the save button stays
 * enabled and no error line is drawn. Every callback, including navigateToBack and
 * navigateToSettings, is a no-op, so taps and back presses in these compositions change nothing.
 */
internal object ComposableSingletonsSavedSearchAlertPage {
  /**
   * Case with alerts on and the notification warning shown. Active carries the message, the
   * Settings text and a tap handler, and every message field is filled in.
   */
  internal val alertPageWithNotificationWarning: @Composable () -> Unit = {
    SavedSearchAlertPage(
        paddingValues = PaddingValues(),
        savedSearchAlertUiModel =
            SavedSearchAlertUi(
                pushNotificationState = PushNotificationsState.Visible(isOn = true),
                emailState = EmailState.Enabled("Instantly"),
            ),
        savedSearchMessage =
            SavedSearchMessageUi(
                noAlerts =
                    "It's faster when you save your search. " +
                        "No re-selecting your budget or bedrooms. " +
                        "Just tap and go.",
                alertAmendMessage =
                    "Keywords can't be saved. We're sorry, " + "your search will be saved " + "without them.",
                enableAlertsMessage = "Do you want to receive alerts?",
                buttonText = "Save search",
            ),
        notificationsWarningUiModel =
            SavedSearchNotificationWarningUi.Active(
                message =
                    "Notifications are disabled for this app. " +
                        "Tap settings to enable them.",
                settings = AnnotatedString("Settings"),
                onTap = {},
            ),
        onEmailsCheckedChanged = {},
        onPushCheckedChanged = { _ -> },
        navigateToBack = {},
        navigateToSettings = {},
    )
  }

  /**
   * Same alert settings, but with the Inactive warning. Only noAlerts and buttonText are given, so
   * alertAmendMessage and enableAlertsMessage must have defaults in SavedSearchMessageUi and take
   * them here.
   */
  internal val alertPageWithoutNotificationWarning: @Composable () -> Unit = {
    SavedSearchAlertPage(
        paddingValues = PaddingValues(),
        savedSearchAlertUiModel =
            SavedSearchAlertUi(
                pushNotificationState = PushNotificationsState.Visible(isOn = true),
                emailState = EmailState.Enabled("Instantly"),
            ),
        savedSearchMessage =
            SavedSearchMessageUi(
                noAlerts =
                    "It's faster when you save your search. " +
                        "No re-selecting your budget or bedrooms. " +
                        "Just tap and go.",
                buttonText = "Save search",
            ),
        notificationsWarningUiModel = SavedSearchNotificationWarningUi.Inactive,
        onEmailsCheckedChanged = {},
        onPushCheckedChanged = { _ -> },
        navigateToBack = {},
        navigateToSettings = {},
    )
  }
}
