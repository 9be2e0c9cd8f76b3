/*
 * Backs a screen where the user switches communication categories on or off and chooses email only
 * or email and SMS for each one, then saves. The screen state lives in the base view model's state
 * flow, starts from the mapper's initial state and is replaced by copies on every event. The
 * snackbar sits in its own flow. Choosing a communication type goes through a modal that the
 * mapper builds with a callback into onCommunicationTypeSelected. Saving sends one consent option
 * per category through the use case on the io dispatcher, then either finishes with a command or
 * shows a retry snackbar.
 */
package com.cytezo.account.commpreferences.presentation

import com.cytezo.account.R
import com.cytezo.account.commpreferences.domain.ConsentOption
import com.cytezo.account.commpreferences.domain.CustomisePreferencesTracker
import com.cytezo.account.commpreferences.domain.UpdateContactPreferencesUseCase
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CustomisePreferencesViewModel internal constructor(
    private val pathToConsent: PathToConsent,
    preferences: List<Permission>,
    private val mapperUi: CustomisePreferencesMapperUi,
    private val updateContactPreferences: UpdateContactPreferencesUseCase,
    private val tracker: CustomisePreferencesTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<CustomisePreferencesStateUi, CustomisePreferencesViewCommand>(
    initialState = mapperUi.toInitialUiState(preferences), dispatchers
) {
    /**
     * Kept apart from the screen state so an error can be shown or cleared without a state copy;
     * Inactive means nothing is shown.
     */
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar

    fun onResume() = tracker.registerView()

    /**
     * Back first closes an open modal; only a back press with no modal showing is tracked and
     * finishes the screen.
     */
    fun onBackPressed() {
        when {
            state.value.isModalShown -> _state.value = state.value.copy(isModalShown = false)
            else -> {
                tracker.navigatedBack()
                emitCommand(CustomisePreferencesViewCommand.Finish)
            }
        }
    }

    /**
     * Only the matching category changes; an unknown id leaves the list as it was and tracks
     * nothing, and turning a category off is never tracked.
     */
    fun onCheckedChange(id: Long, isChecked: Boolean) {
        _state.value = state.value.copy(
            preferences = state.value.preferences.map {
                if (it.id == id) it.copy(isChecked = isChecked) else it
            }
        )
        if (isChecked) {
            state.value.preferences.firstOrNull { it.id == id }?.let { preference ->
                tracker.categoryEnabled(
                    title = preference.title,
                    emailOnly = preference.communicationType == CommunicationTypeUI.Email
                )
            }
        }
    }

    /**
     * A category missing from the list opens the modal with EmailAndSms preselected.
     */
    fun onCommunicationTypeClicked(prefId: Long) {
        _state.value = state.value.copy(
            modal = mapperUi.toModalState(
                prefId = prefId,
                selectedCommType = state.value.preferences.firstOrNull { it.id == prefId }?.communicationType
                    ?: CommunicationTypeUI.EmailAndSms,
                onCommunicationTypeSelected = ::onCommunicationTypeSelected,
            ),
            isModalShown = true
        )
    }

    /**
     * Clears any earlier error before retrying.
     */
    fun onSaveClicked() {
        onSnackbarDismissed()
        ui {
            // Checked with EmailAndSms gives email and SMS; checked with Email gives email only;
            // unchecked gives neither.
            val body = io {
                updateContactPreferences(
                    path = pathToConsent,
                    permissions = state.value.preferences.map { preference ->
                        ConsentOption(
                            id = preference.id,
                            contactByEmail = preference.isChecked,
                            contactBySms = preference.isChecked && preference.communicationType == CommunicationTypeUI.EmailAndSms
                        )
                    }
                )
            }
            body.onSuccess {
                tracker.submitSuccess(
                    activeOptions = state.value.preferences.filter { it.isChecked }.associate {
                        it.title to (it.communicationType == CommunicationTypeUI.Email)
                    }
                )
                emitCommand(
                    CustomisePreferencesViewCommand.FinishTask(
                        when (pathToConsent) {
                            PathToConsent.SIGN_IN,
                            PathToConsent.REGISTRATION -> R.string.sign_in_confirmed_message

                            else -> null
                        }
                    )
                )
            }
            body.onFailure {
                // The retry action runs onSaveClicked again, which dismisses this snackbar first.
                _snackbar.value = mapperUi.errorSnackbar(::onSaveClicked)
            }
        }
    }

    fun onPrivacyPolicyClicked() {
        tracker.navigatedToPrivacyPolicy()
        emitCommand(
            CustomisePreferencesViewCommand.OpenUrlInCustomTab(
                url = "https://www.property-portal.example/this-site/privacy-policy.html"
            )
        )
    }

    fun onModalDismissed() {
        _state.value = state.value.copy(isModalShown = false)
    }

    /**
     * Reached only through the modal's callback; it does not close the modal, and a missing id is
     * tracked with an empty title.
     */
    private fun onCommunicationTypeSelected(prefId: Long, commType: CommunicationTypeUI) {
        _state.value = state.value.copy(
            preferences = state.value.preferences.map {
                if (it.id == prefId) {
                    it.copy(
                        communicationType = commType
                    )
                } else it
            }
        )
        tracker.valueSelected(
            title = state.value.preferences.firstOrNull { it.id == prefId }?.title.orEmpty(),
            emailOnly = commType == CommunicationTypeUI.Email
        )
    }

    fun onSnackbarDismissed() {
        _snackbar.value = SnackbarUi.Inactive
    }

    /**
     * Builds the tracker from the path passed to create, so each view model tracks under its own
     * path.
     */
    class Factory(
        private val mapperUi: CustomisePreferencesMapperUi,
        private val updateContactPreferences: UpdateContactPreferencesUseCase,
        private val trackerFactory: CustomisePreferencesTracker.Factory,
        private val dispatchers: CoroutineDispatchers,
    ) {

        fun create(
            pathToConsent: PathToConsent,
            preferences: List<Permission>
        ): CustomisePreferencesViewModel =
            CustomisePreferencesViewModel(
                pathToConsent = pathToConsent,
                preferences = preferences,
                mapperUi = mapperUi,
                updateContactPreferences = updateContactPreferences,
                tracker = trackerFactory.create(pathToConsent),
                dispatchers = dispatchers,
            )
    }
}
