/*
 * Turns the domain alert into the screen's UI model and builds the texts for the message, warning
 * and error. Strings come from the StringResolver. Tap handlers are lambdas that call back into
 * Actions, which the view model implements, so the mapper itself holds no alert state.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import androidx.compose.ui.text.AnnotatedString
import com.cytezo.android.R
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.domain.propertysearch.keywordsPresent
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchAlert
import com.cytezo.utility.android.StringResolver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Turns the chosen alerts into what the alert screen shows; the taps go to [actions].
 */
class SavedSearchAlertUiMapper @AssistedInject constructor(
    private val stringResolver: StringResolver,
    @Assisted private val actions: Actions,
) {

    /**
     * The mapper only captures these in lambdas and method references; none is called while
     * mapping.
     */
    interface Actions {
        fun onFrequencySelected(frequency: Frequency)
        fun onSave()
        fun onOpenSettings()
    }

    /**
     * A single fixed list. The names shown and the index passed back on selection both refer to
     * it, so they stay aligned.
     */
    private val frequencies = Frequency.activeFrequencies

    fun alert(alert: SavedSearchAlert): SavedSearchAlertUi = SavedSearchAlertUi(
        pushNotificationState = when (val push = alert.pushNotifications) {
            is SavedSearchAlert.PushNotifications.Visible -> PushNotificationsState.Visible(isOn = push.enabled)
            is SavedSearchAlert.PushNotifications.Disabled -> PushNotificationsState.Disabled
        },
        emailState = when (val emails = alert.emailAlerts) {
            // Unavailable has no frequency, so it maps to a state without choices.
            SavedSearchAlert.EmailAlerts.Unavailable -> EmailState.Unavailable
            is SavedSearchAlert.EmailAlerts.Available -> if (emails.frequency.isActive) {
                EmailState.Enabled(
                    frequency = emails.frequency.alias,
                    frequencies = frequencies.map { it.alias },
                    onFrequencySelected = { actions.onFrequencySelected(frequencies[it]) },
                )
            } else {
                // Any frequency that is not active shows e-mails as off, but the names are kept
                // for the picker.
                EmailState.Off(frequencies.map { it.alias })
            }
        },
    )

    /**
     * Only the body and button texts differ by type. alertAmendMessage is set only when saving a
     * new search whose criteria contain keywords; otherwise it is null.
     */
    fun message(type: SavedSearchAlertType): SavedSearchMessageUi = SavedSearchMessageUi(
        noAlerts = stringResolver.resolve(
            when (type) {
                is SavedSearchAlertType.SaveSearch -> R.string.saved_searches_value_proposition_body
                is SavedSearchAlertType.EditAlert -> R.string.edit_saved_search_value_proposition_body
            },
        ),
        alertAmendMessage = (type as? SavedSearchAlertType.SaveSearch)
            ?.takeIf { it.criteria.keywordsPresent }
            ?.let { stringResolver.resolve(R.string.edit_saved_keywords_not_supported_message) },
        enableAlertsMessage = stringResolver.resolve(R.string.saved_searches_alerts),
        buttonText = stringResolver.resolve(
            when (type) {
                is SavedSearchAlertType.SaveSearch -> R.string.save_search_menu_item
                is SavedSearchAlertType.EditAlert -> R.string.saved_search_edit_alerts
            },
        ),
        onButtonTapped = actions::onSave,
    )

    /**
     * Depends only on push being Disabled; a Visible push, on or off, shows no warning.
     */
    fun notificationsWarning(alert: SavedSearchAlert): SavedSearchNotificationWarningUi =
        if (alert.pushNotifications is SavedSearchAlert.PushNotifications.Disabled) {
            SavedSearchNotificationWarningUi.Active(
                message = stringResolver.resolve(R.string.saved_search_notification_disabled_message),
                settings = AnnotatedString(stringResolver.resolve(R.string.saved_search_notification_disabled_action)),
                onTap = actions::onOpenSettings,
            )
        } else {
            SavedSearchNotificationWarningUi.Inactive
        }

    /**
     * An unauthorised failure gets the sign-in message, and any other failure gets the retry
     * message.
     */
    fun error(unauthorised: Boolean): String = stringResolver.resolve(
        if (unauthorised) R.string.saved_search_auth_error_message else R.string.saved_search_retry_message,
    )

    /**
     * Dagger supplies the resolver; the caller supplies the actions, and the view model passes
     * itself.
     */
    @AssistedFactory
    interface Factory {
        fun create(actions: Actions): SavedSearchAlertUiMapper
    }
}
