/*
 * Keeps the current SavedSearchAlert in one private field and, after each change, redraws the UI
 * state from it through the mapper. Toggles and frequency picks replace that alert. onSave sends a
 * snapshot to the use case. Success emits Saved for the activity to return; failure shows an
 * error, and an unauthorised failure also emits SignIn, whose completion calls onSave again.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import com.cytezo.android.arch.cleanarchitecture.data.utils.isUnauthorised
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertTracker
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertUseCaseFactory
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchAlert
import com.cytezo.domain.savesearch.entity.SavedSearchAlert.EmailAlerts
import com.cytezo.domain.savesearch.entity.SavedSearchAlert.PushNotifications
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update

/**
 * The alert screen: the user picks e-mail alerts (and their frequency) and push notifications for a
 * search, then saves a new search with them or keeps them for a saved one. The saved params go back
 * to the screen that opened it.
 */
class SavedSearchAlertViewModel(
    useCaseFactory: SavedSearchAlertUseCaseFactory,
    trackerFactory: SavedSearchAlertTracker.Factory,
    mapperFactory: SavedSearchAlertUiMapper.Factory,
    dispatchers: CoroutineDispatchers,
    private val type: SavedSearchAlertType,
) : BaseViewModel<SavedSearchAlertUiState, SavedSearchAlertViewCommand>(
    SavedSearchAlertUiState(
        alert = SavedSearchAlertUi(PushNotificationsState.Disabled, EmailState.Unavailable),
        message = SavedSearchMessageUi(noAlerts = "", buttonText = ""),
        notificationsWarning = SavedSearchNotificationWarningUi.Inactive,
    ),
    dispatchers,
), SavedSearchAlertUiMapper.Actions {

    /**
     * These initializers run in declaration order before alert and init, which both read them.
     */
    private val useCase = useCaseFactory.create(type)
    private val tracker = trackerFactory.create(type)
    /**
     * Passes this while the view model is still being built. That is safe to rely on only because
     * the mapper just stores it and its callbacks fire later, on user taps.
     */
    private val mapper = mapperFactory.create(this)

    /**
     * Read once here; after this, only onResume reads the use case again, and only for push.
     */
    private var alert: SavedSearchAlert = useCase.initialAlert()

    /** The frequency e-mails go back to when they are switched on again. */
    private var lastActiveFrequency: Frequency =
        alert.emailAlerts.frequency.takeIf { it.isActive } ?: Frequency.Instant

    /**
     * The message depends only on type, so it is set once. show then fills in the alert and the
     * warning.
     */
    init {
        _state.update { it.copy(message = mapper.message(type)) }
        show()
        tracker.screenViewed()
    }

    fun onEmailsCheckedChanged(checked: Boolean) {
        // An alert whose e-mails are Unavailable stays that way whatever the switch sends.
        if (alert.emailAlerts is EmailAlerts.Unavailable) return
        // Off is stored as DoNotSend, and on restores lastActiveFrequency. Example: pick a
        // frequency, switch off, then switch on, and that frequency returns instead of Instant.
        setAlert(alert.copy(emailAlerts = EmailAlerts.Available(if (checked) lastActiveFrequency else Frequency.DoNotSend)))
    }

    fun onPushCheckedChanged(checked: Boolean) {
        // A Disabled push ignores the switch; only onResume can make it Visible.
        if (alert.pushNotifications is PushNotifications.Disabled) return
        setAlert(alert.copy(pushNotifications = PushNotifications.Visible(checked)))
    }

    /** Back from the system settings: push notifications may be allowed now. */
    fun onResume() {
        // Only the push part of a fresh initialAlert is used, so the user's e-mail choice is kept.
        val current = useCase.initialAlert().pushNotifications
        // Only a change from disabled to allowed is applied, and push is then switched on. If the
        // system blocks push again while the screen shows it, nothing changes here.
        if (current is PushNotifications.Visible && alert.pushNotifications is PushNotifications.Disabled) {
            setAlert(alert.copy(pushNotifications = PushNotifications.Visible(true)))
        }
    }

    fun onBack() = emitCommand(SavedSearchAlertViewCommand.NavigateBack)

    override fun onFrequencySelected(frequency: Frequency) {
        // Remembered so that switching e-mails off and on again keeps this choice.
        lastActiveFrequency = frequency
        setAlert(alert.copy(emailAlerts = EmailAlerts.Available(frequency)))
    }

    override fun onOpenSettings() = emitCommand(SavedSearchAlertViewCommand.OpenNotificationSettings)

    override fun onSave() {
        // A second tap while a save is running is ignored.
        if (_state.value.isSaving) return
        _state.update { it.copy(isSaving = true, error = null) }
        // A snapshot: toggles made during the save change neither what is saved nor what is
        // tracked.
        val chosen = alert
        ui {
            when (val answer = useCase.save(chosen)) {
                is Success -> {
                    // Tracked only on success, with the same snapshot that was saved.
                    tracker.alertSaved(chosen)
                    _state.update { it.copy(isSaving = false) }
                    // The activity answers Saved by returning these params and finishing.
                    emitCommandSync(SavedSearchAlertViewCommand.Saved(answer.value))
                }

                is Error -> {
                    // This one check decides both the error text and whether sign-in starts.
                    val unauthorised = answer.error.isUnauthorised()
                    _state.update {
                        it.copy(
                            isSaving = false,
                            error = mapper.error(unauthorised),
                        )
                    }
                    // After sign-in, the retry clears the error and saves the alert as it stands
                    // then.
                    if (unauthorised) emitCommandSync(SavedSearchAlertViewCommand.SignIn)
                }
            }
        }
    }

    override fun onCleared() {
        // tracker.cancel is the kotlinx CoroutineScope extension, so the tracker's running jobs
        // stop with the view model.
        tracker.cancel()
        super.onCleared()
    }

    /**
     * Every change to alert goes through here, so the stored alert and the shown state stay in
     * step.
     */
    private fun setAlert(newAlert: SavedSearchAlert) {
        alert = newAlert
        show()
    }

    /**
     * Alert and warning are mapped in one update from the same alert value.
     */
    private fun show() {
        _state.update {
            it.copy(alert = mapper.alert(alert), notificationsWarning = mapper.notificationsWarning(alert))
        }
    }

    /**
     * Holds everything except the type, which the activity reads from its intent.
     */
    class Factory(
        private val useCaseFactory: SavedSearchAlertUseCaseFactory,
        private val trackerFactory: SavedSearchAlertTracker.Factory,
        private val mapperFactory: SavedSearchAlertUiMapper.Factory,
        private val dispatchers: CoroutineDispatchers,
    ) {
        /**
         * Each call builds a new view model; the activity's viewModels factory calls this only
         * when no instance exists yet.
         */
        fun create(type: SavedSearchAlertType) =
            SavedSearchAlertViewModel(useCaseFactory, trackerFactory, mapperFactory, dispatchers, type)
    }
}
