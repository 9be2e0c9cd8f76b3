/*
 * Drives a property details screen: it loads one property by id, turns it into a content state,
 * and forwards user actions from that content as one-shot view commands. Each load runs the use
 * case inside `io` within a `ui` coroutine. On success it builds the content through a factory
 * wired with callbacks, creates a screen-view tracker and records the property as viewed. On
 * failure it either hands the deeplink to the browser or shows a retryable error state. Snackbar
 * and modal are separate flows that gate each other: an open modal blocks new snackbars and clears
 * any one showing.
 */
package com.cytezo.android.modules.property.presentation

import androidx.lifecycle.viewModelScope
import com.cytezo.android.modules.property.toPropertyDetailsInfo
import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.modules.property.domain.track.PropertyDetailsScreenViewTracker
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker
import com.cytezo.android.modules.property.domain.usecase.PropertyDetailsUseCase
import com.cytezo.android.modules.property.presentation.uimodel.PropertyDetailsModal
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.recentlyviewed.domain.RecordViewedPropertyUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.myplaces.common.ui.MyPlacesActivity
import com.cytezo.myplaces.common.ui.MyPlacesNavigationParams
import com.cytezo.network.isConnectivityError
import com.cytezo.network.isNotFound
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.track.domain.entity.GenericProperty
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts in `Loading`, and the init block starts a load at once, so no caller needs to trigger the
 * first fetch.
 */
internal class PropertyDetailsViewModel(
    private val propertyDetailsUseCase: PropertyDetailsUseCase,
    private val factory: PropertyDetailsContent.Factory,
    private val deeplinkEventCreator: DeeplinkEventCreator,
    private val trackerFactory: PropertyDetailsTracker.Factory,
    private val recordViewedPropertyUseCase: RecordViewedPropertyUseCase,
    private val remoteConfig: RemoteConfigUseCase,
    private val dispatchers: CoroutineDispatchers,
    initialPropertyId: Long,
    deeplink: String?,
) : BaseViewModel<PropertyDetailsState, PropertyDetailsViewCommand>(Loading, dispatchers) {

    interface Factory {
        @Suppress("LongParameterList")
        fun create(
            initialPropertyId: Long,
            deeplink: String?
        ): PropertyDetailsViewModel
    }

    /**
     * Holds the running load so that a new load cancels the previous one, and an older, slower
     * result cannot overwrite the newer state.
     */
    private var loadJob: Job? = null
    /**
     * Null until a load succeeds, so `trackScreenView` sends nothing while loading or after an
     * error.
     */
    private var tracker: PropertyDetailsScreenViewTracker? = null
    /**
     * Read once at construction, so later remote config changes do not affect this instance.
     */
    private val affordabilityEnabled = remoteConfig.getConfig<RemoteConfig.AffordabilityFlag>().enabled

    private val _snackbar = MutableStateFlow<SnackbarUi>(SnackbarUi.Inactive)
    val snackbar: StateFlow<SnackbarUi> = _snackbar

    /**
     * `Disabled` means no modal is open, and every gate in this class compares against it.
     */
    private val _propertyDetailsModal = MutableStateFlow<PropertyDetailsModal?>(PropertyDetailsModal.Disabled)
    val propertyDetailsModal: StateFlow<PropertyDetailsModal?> = _propertyDetailsModal

    init {
        initialize(initialPropertyId, deeplink)
    }

    fun resumed() {
        trackScreenView()
    }

    /**
     * Clearing the tracker first stops resumes during the new load from reporting screen views for
     * the previously shown property.
     */
    fun initialize(propertyId: Long, deeplink: String?) {
        tracker = null

        // With a deeplink, a deeplink event is created from it; otherwise `getEvent` is called.
        // The result of either branch is not used here.
        deeplink?.let(deeplinkEventCreator::createDeeplinkEvent) ?: deeplinkEventCreator.getEvent()

        load(propertyId, deeplink)
    }

    private fun load(propertyId: Long, deeplink: String?) {
        // Cancelling before relaunching also covers retries, which call `load` again with the same
        // arguments.
        loadJob?.cancel()
        loadJob = ui {
            // Set on every attempt, including retries from the error states, so the screen shows
            // progress again.
            _state.value = Loading
            val answer = io {
                propertyDetailsUseCase(propertyId)
            }
            if (answer is Success) {
                val property = answer.value
                _state.value = factory.create(
                    property = property,
                    scope = viewModelScope,
                    dispatchers = dispatchers,
                    launchMedia = {
                        emitCommand(PropertyDetailsViewCommand.LaunchMedia(it))
                    },
                    navigateTo = {
                        emitCommand(PropertyDetailsViewCommand.NavigateTo(it))
                    },
                    customTab = {
                        emitCommand(PropertyDetailsViewCommand.CustomTab(it))
                    },
                    youTube = {
                        emitCommand(PropertyDetailsViewCommand.YouTube(it))
                    },
                    triggerInAppReview = {
                        emitCommand(PropertyDetailsViewCommand.TriggerInAppReview)
                    },
                    showSnackbar = {
                        if (_propertyDetailsModal.value == PropertyDetailsModal.Disabled) {
                            // Only shown while no modal is open; a snackbar requested during a
                            // modal is dropped, not queued.
                            _snackbar.value = it
                        }
                    },
                    shareProperty = { title, url ->
                        emitCommand(PropertyDetailsViewCommand.ShareProperty(title, url))
                    },
                    openBrowser = { url ->
                        emitCommand(PropertyDetailsViewCommand.OpenBrowser(url))
                    },
                    propertyDetailsModal = {
                        _propertyDetailsModal.value = it
                        if (it != PropertyDetailsModal.Disabled) {
                            // Opening any modal hides a visible snackbar, so the two never appear
                            // together.
                            _snackbar.value = SnackbarUi.Inactive
                        }
                    },
                    navigateToCall = { phoneNumber ->
                        emitCommand(PropertyDetailsViewCommand.NavigateToCall(phoneNumber))
                    },
                    createList = {
                        emitCommand(PropertyDetailsViewCommand.NavigateToListAction(it))
                    },
                    showListsModal = {
                        emitCommand(it)
                    },
                    onPropertyDetailsViewCommand = {
                        emitCommand(it)
                    },
                    canYouAffordItOnClick = {
                        emitCommand(PropertyDetailsViewCommand.ScrollToAffordabilitySection)
                    }
                )

                // The tracker info gets an extra mortgage calculator entry only when the flag is
                // on and the property has affordability data. For example, with the flag off, the
                // base info is used unchanged.
                tracker = trackerFactory.create(
                    property.toPropertyDetailsInfo()
                        .let { baseInfo ->
                            if (affordabilityEnabled && property.affordability != null) {
                                // `extras` is a set, so adding the entry again to info that
                                // already holds it leaves it unchanged.
                                baseInfo.copy(
                                    extras = baseInfo.extras
                                        .plus(
                                            setOfNotNull(
                                                GenericProperty(
                                                    MORTGAGE_CALCULATOR_PARAM_NAME,
                                                    MORTGAGE_CALCULATOR_PARAM_VALUE,
                                                )
                                            )
                                        )
                                )
                            } else baseInfo
                        }
                )

                // Tracked here as well as on resume, because a resume that happened before this
                // point found no tracker.
                trackScreenView()

                // Mark property as viewed
                background {
                    // Recorded only after a successful load, so failed or not-found ids never
                    // enter the viewed list.
                    recordViewedPropertyUseCase.recordProperty(property)
                }
            }

            if (answer is Error) {
                val error = answer.error
                // A missing property reached via deeplink opens that link in the browser and
                // closes the screen; no error state is shown and no error screen is tracked.
                if (deeplink != null && error.isNotFound) {
                    emitCommand(
                        PropertyDetailsViewCommand.OpenBrowser(deeplink),
                        PropertyDetailsViewCommand.Finish,
                    )
                } else {
                    // Both error states carry a retry lambda that reruns the same id and deeplink.
                    _state.value = if (error.isConnectivityError) {
                        NoConnection {
                            load(propertyId, deeplink)
                        }
                    } else {
                        Failure {
                            load(propertyId, deeplink)
                        }
                    }
                    // Tracked only for error states, not for the deeplink not-found branch above.
                    trackErrorScreen(propertyId)
                }
            }
        }
    }

    private fun trackErrorScreen(propertyId: Long) {
        background {
            // No property is loaded here, so a fresh tracker is built with an unknown channel and
            // no extras instead of using `tracker`.
            trackerFactory.create(PropertyDetailsInfo(Channel.Unknown, emptySet()))
                .trackErrorScreenView(
                    propertyId = propertyId,
                    deeplink = deeplinkEventCreator.getEvent(),
                )
        }
    }

    /**
     * Back closes the screen whatever the current state or modal.
     */
    fun onBackPressed() {
        emitCommand(PropertyDetailsViewCommand.Finish)
    }

    fun snackbarDismissed() {
        _snackbar.value = SnackbarUi.Inactive
    }

    /**
     * Replaces any open modal with the sign-in modal. Its sign-in callback closes the modal before
     * navigating, so it is not still showing if the user comes back.
     */
    fun showMyPlacesModal(params: MyPlacesNavigationParams) {
        _propertyDetailsModal.value = PropertyDetailsModal.MyPlacesSignIn(
            onSignIn = {
                _propertyDetailsModal.value = PropertyDetailsModal.Disabled
                emitCommand(
                    PropertyDetailsViewCommand.NavigateTo(
                        NavigationContract.Input(
                            route = MyPlacesActivity.createRoute(params),
                        )
                    )
                )
            },
            onDismiss = {
                _propertyDetailsModal.value = PropertyDetailsModal.Disabled
            }
        )
    }

    /**
     * Safe-call means nothing is sent before the first successful load or right after `initialize`
     * resets the tracker.
     */
    private fun trackScreenView() {
        background {
            tracker?.trackScreenView(deeplinkEventCreator.getEvent())
        }
    }
}

/**
 * Name and value of the extra added to the tracking info when affordability is shown.
 */
private const val MORTGAGE_CALCULATOR_PARAM_NAME = "mortgage_calculator_type"

private const val MORTGAGE_CALCULATOR_PARAM_VALUE = "mip"
