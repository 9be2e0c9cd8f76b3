/*
 * Shows one sold property's details screen, identified by `id`, and keeps it in step with tracking
 * changes. Every load goes through `loadProperty`, which fetches the property with the use case
 * and either maps an error into state or builds a `Data` state via `setStateWithProperty`. The
 * `ReloadTrigger` passed into each load decides which snackbar appears, whether the update
 * animates and whether tracking should follow sign-in. Tracking events for this id and status
 * callbacks from the UI model both feed back into `loadProperty`. The snackbar is held in its own
 * flow, separate from the screen state.
 */
package com.cytezo.sold.details.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.details.domain.SoldPropertyErrorTracker
import com.cytezo.sold.details.domain.SoldPropertyInfo
import com.cytezo.sold.details.domain.SoldPropertyUseCase
import com.cytezo.sold.results.domain.TrackedPropertyEventSub
import com.cytezo.sold.tracked.domain.TrackPropertiesEvent
import com.cytezo.sold.tracked.domain.UserProfileType
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import com.rightmovd.sold.R
import com.cytezo.ui.R as UiR
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

class SoldPropertyViewModel(
    private val id: String,
    private val useCase: SoldPropertyUseCase,
    private val mapper: SoldPropertyUiMapper,
    private val uiModelFactory: SoldPropertyUiModel.Factory,
    private val tracker: SoldPropertyErrorTracker,
    private val dispatchers: CoroutineDispatchers,
    private val stringRes: StringResolver,
    private val eventSub: TrackedPropertyEventSub,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    val signInLauncher: SignInLauncher,
) : BaseViewModel<SoldPropertyUiState, SoldPropertyUiCommand>(
    initialState = SoldPropertyUiState.Loading,
    dispatchers = dispatchers,
) {
    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    /**
     * The cast only narrows the type callers see; the object underneath is still the mutable flow.
     */
    val snackbar = _snackbar as StateFlow<SnackbarUi>

    /**
     * Read once on first access and then kept, whereas `mapSettingsIcon` reads its config flag
     * again on every call.
     */
    private val pushNotificationFeatureEnabled: Boolean by lazy {
        remoteConfigUseCase
            .getConfig(RemoteConfig.TrackedPushNotifications::class.java).enabled
    }

    /**
     * Returns null, which hides the icon, when the property has no info or the remote settings
     * flag is off.
     */
    private fun mapSettingsIcon(propertyInfo: SoldPropertyInfo?): Int? {
        val settingsEnabled = remoteConfigUseCase
            .getConfig(RemoteConfig.TrackAProperty::class.java).settingsEnabled
        return if (propertyInfo != null && settingsEnabled) {
            UiR.drawable.ic_wheel
        } else {
            null
        }
    }

    /**
     * The event subscription starts before the first load, and only events whose id matches this
     * screen's id pass the filter. Each kind of event maps to its own trigger, so the reload shows
     * the matching snackbar.
     */
    init {
        background {
            eventSub.events.filter {
                it.id == id
            }.collect {
                val trigger = when (it) {
                    is TrackPropertiesEvent.PropertyTracked -> ReloadTrigger.PropertyTracked
                    is TrackPropertiesEvent.PropertyUntracked -> ReloadTrigger.PropertyUntracked
                    is TrackPropertiesEvent.PropertyUpdated -> ReloadTrigger.PropertyTrackingSettingsUpdated
                }
                loadProperty(trigger)
            }
        }
        loadProperty(ReloadTrigger.StartUp)
    }

    /**
     * Only a screen already showing `Data` reloads; loading and error states are left alone.
     * Setting `Loading` first means `setStateWithProperty` finds no `Data`, so the selected tab
     * goes back to 0.
     */
    fun onSignInSuccess() {
        if (_state.value is SoldPropertyUiState.Data) {
            _state.value = SoldPropertyUiState.Loading
            loadProperty(ReloadTrigger.SignInToTrack)
        }
    }

    fun onSnackbarDismissed() {
        _snackbar.value = SnackbarUi.Inactive
    }

    /**
     * Like sign-in, this clears `Data` before loading, so the selected tab also resets to 0.
     */
    fun onRetry() {
        _state.value = SoldPropertyUiState.Loading
        loadProperty(ReloadTrigger.StartUp)
    }

    fun onBack() {
        emitCommand(SoldPropertyUiCommand.Back)
    }

    /**
     * An error is registered with the tracker, then mapped together with the current state. On
     * success, only the `PropertyTracked`, `PropertyUntracked` and
     * `PropertyTrackingSettingsUpdated` triggers show a snackbar; `StartUp` and `SignInToTrack`
     * show none.
     */
    private fun loadProperty(trigger: ReloadTrigger) {
        ui {
            val answer = io { useCase.getSoldProperty(id) }
            if (answer is Error) {
                tracker.registerScreen(answer.error)
                _state.value = mapper.toUi(_state.value, answer.error)
            }
            if (answer is Success) {
                setStateWithProperty(answer.value, trigger)
                if (trigger == ReloadTrigger.PropertyTracked) {
                    showSnackBar(R.string.tracked_properties_questionnaire_added_to_account)
                } else if (trigger == ReloadTrigger.PropertyUntracked) {
                    showSnackBar(R.string.tracked_properties_untracked_message)
                } else if (trigger == ReloadTrigger.PropertyTrackingSettingsUpdated) {
                    showSnackBar(R.string.tracked_properties_settings_updated_message)
                }
            }
        }
    }

    private fun setStateWithProperty(
        property: SoldProperty,
        trigger: ReloadTrigger,
    ) {
        val isTracked = property.propertyInfo?.tracked ?: false
        // For example, with trigger `SignInToTrack` and `tracked` false or missing, this is true
        // and the new UI model is told to track the property.
        val shouldTrackAfterSignIn =
            !isTracked && trigger == ReloadTrigger.SignInToTrack
        val propertyTrackingSettingsUpdated =
            trigger == ReloadTrigger.PropertyTrackingSettingsUpdated
        // Keeps the user's tab across reloads: if the current `Data` had tab 2 selected, a
        // `PropertyTracked` reload builds the new model with tab 2.
        val lastSelectedTabIndex = (_state.value as? SoldPropertyUiState.Data)
            ?.uiModel?.state?.value?.selectedTabIndex ?: 0
        // Each rebuild creates a new UI-model scope on top of `viewModelScope`.
        val uiModelCoroutineScope = UiModelCoroutineScope(viewModelScope, dispatchers)

        val uiModel = uiModelFactory.create(
            id,
            property,
            shouldTrackAfterSignIn,
            propertyTrackingSettingsUpdated,
            lastSelectedTabIndex,
            { statusUpdate -> handleStatusUpdate(statusUpdate) },
            uiModelCoroutineScope,
            signInLauncher,
        )

        // The elvis operator binds first, so this is the remote flag AND the property's push flag,
        // with missing info counting as false.
        val isPushNotificationsEnabled = pushNotificationFeatureEnabled &&
                property.propertyInfo?.pushNotification ?: false

        // Missing info gives a null icon (no bell); otherwise the bell is on if email or push
        // alerts are enabled. Only tracking and untracking animate.
        _state.value = SoldPropertyUiState.Data(
            title = mapTitle(property),
            notificationIcon = mapNotificationIcon(
                property
                    .propertyInfo?.let { it.emailNotification || isPushNotificationsEnabled },
            ),
            settingsIcon = mapSettingsIcon(property.propertyInfo),
            uiModel = uiModel,
            animateUpdate = trigger == ReloadTrigger.PropertyTracked ||
                    trigger == ReloadTrigger.PropertyUntracked,
        )
    }

    /**
     * Updates are ignored unless `Data` is showing. An alerts update swaps only the bell icon and
     * shows the message it carries. An untrack update triggers a full reload, which then shows the
     * untracked snackbar.
     */
    private fun handleStatusUpdate(statusUpdate: SoldPropertyStatusUpdate) {
        (_state.value as? SoldPropertyUiState.Data)?.let { data ->
            if (statusUpdate is SoldPropertyStatusUpdate.TrackedPropertyAlertsUpdate) {
                _state.update {
                    data.copy(
                        notificationIcon = mapNotificationIcon(statusUpdate.enabled),
                        animateUpdate = false,
                    )
                }
                showSnackBar(statusUpdate.snackbarMessage)
            } else if (statusUpdate is SoldPropertyStatusUpdate.UntrackProperty) {
                loadProperty(ReloadTrigger.PropertyUntracked)
            }
        }
    }

    /**
     * Order matters: a home-owner profile gets `my_home` even when the property is also tracked.
     */
    private fun mapTitle(property: SoldProperty): Int =
        when {
            property.propertyInfo?.userProfile == UserProfileType.HOME_OWNER -> R.string.my_home
            property.propertyInfo?.tracked ?: false -> R.string.tracked_property
            else -> R.string.sold_price_details_title
        }

    private fun mapNotificationIcon(enableBell: Boolean?): Int? =
        when (enableBell) {
            true -> UiR.drawable.ic_bell_on
            false -> UiR.drawable.ic_bell_off
            null -> null
        }

    /**
     * The message is resolved to text at this point, and it replaces any snackbar already active.
     */
    private fun showSnackBar(
        @StringRes snackbarMessage: Int,
    ) {
        ui {
            _snackbar.value = SnackbarUi.Active(
                message = stringRes.resolve(snackbarMessage),
            )
        }
    }

    private enum class ReloadTrigger {
        StartUp,
        SignInToTrack,
        PropertyTracked,
        PropertyUntracked,
        PropertyTrackingSettingsUpdated,
    }

    /**
     * Builds a view model bound to a single property id, which is used both for loading and for
     * filtering events.
     */
    interface Factory {
        fun create(id: String): SoldPropertyViewModel
    }
}
