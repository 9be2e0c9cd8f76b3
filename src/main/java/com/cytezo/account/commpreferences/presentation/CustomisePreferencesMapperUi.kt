/*
 * Turns domain permissions into screen state and builds the modal and snackbar states the screen
 * shows. Initial rows copy each permission's id, title and text, but always start unchecked with
 * EmailAndSms. The modal lists every CommunicationTypeUI entry and sends each click back through
 * the caller's callback.
 */
package com.cytezo.account.commpreferences.presentation

import com.cytezo.account.R
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

class CustomisePreferencesMapperUi(
    private val stringResolver: StringResolver,
) {
    fun toInitialUiState(preferences: List<Permission>): CustomisePreferencesStateUi =
        CustomisePreferencesStateUi(
            preferences = preferences.map {
                CommunicationPreferenceUI(
                    id = it.id,
                    title = it.title,
                    text = it.text,
                    isChecked = false,
                    communicationType = CommunicationTypeUI.EmailAndSms,
                )
            },
        )

    /**
     * Example: for prefId 7 with Email selected, the modal shows EmailAndSms unchecked and Email
     * checked, and tapping EmailAndSms calls onCommunicationTypeSelected(7, EmailAndSms).
     */
    fun toModalState(
        prefId: Long,
        selectedCommType: CommunicationTypeUI,
        onCommunicationTypeSelected: (Long, CommunicationTypeUI) -> Unit,
    ) = ModalState.Active(
        title = stringResolver.resolve(R.string.comm_preferences_customise_screen_how_to_receive),
        options = CommunicationTypeUI.entries.map { scope ->
            ModalState.Active.Option(
                name = stringResolver.resolve(scope.resId),
                checked = scope == selectedCommType,
                onClick = { onCommunicationTypeSelected(prefId, scope) },
            )
        },
    )

    /**
     * The retry action is passed through unchanged, so the caller decides what tapping it re-runs.
     */
    fun errorSnackbar(actionClicked: () -> Unit) = SnackbarUi.Active(
        message = stringResolver.resolve(com.cytezo.ui.R.string.changes_could_not_be_saved),
        actionText = stringResolver.resolve(com.cytezo.ui.R.string.try_again),
        actionClicked = actionClicked,
    )
}
