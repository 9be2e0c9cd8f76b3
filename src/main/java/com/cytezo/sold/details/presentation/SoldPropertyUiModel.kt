/*
 * Presentation model for one loaded sold-property details screen. It turns screen events into
 * tracker calls, modal state changes and one-shot commands, and it owns the tracked property's
 * alert settings. Events enter through onUIEvent, which dispatches to private handlers. Navigation
 * and browser actions leave as SoldPropertyDataUiCommand values emitted on commands from the UI
 * scope, while modal and trackFlowModal are Compose state the screen reads directly. The alerts
 * dialog is edited in place through updateAlertsPreferences and then saved with a background
 * update. After a successful save, propertyInfo holds the saved email and push flags, and
 * updateStatus reports the outcome to the caller.
 */
package com.cytezo.sold.details.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.rightmovd.sold.R
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.property.createStreetViewRoute
import com.cytezo.property.mediagallery.MediaGalleryActivity
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.sold.SoldPricesNavigator
import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.details.domain.SoldPropertyDetailsTracker
import com.cytezo.sold.details.domain.SoldPropertyInfo
import com.cytezo.sold.details.presentation.SoldPricesModalState.AlertsPreferences
import com.cytezo.sold.details.presentation.SoldPricesModalState.Preferences
import com.cytezo.sold.details.presentation.SoldPropertyStatusUpdate.TrackedPropertyAlertsUpdate
import com.cytezo.sold.tracked.domain.UpdateTrackedPropertyUseCase
import com.cytezo.sold.trackflow.domain.NotificationPreferences
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlow
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import com.cytezo.utility.uri.UriParser

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The same report-error destination is handed to the tracker and to the browser command, so both
 * always name one target.
 */
private const val SOLDPROPERTY_REPORT_ERROR_URL =
    "https://faq.housing-portal.example/support/solutions/folders/7000048633"
private const val PRIVACY_POLICY_URL = "https://www.housing-portal.example/this-site/privacy-policy.html"
private const val MORTAGE_CALCULATOR_URL =
    "https://www.housing-portal.example/mortgages/calculators/remortgage-calculator"
private const val ONLINE_AGENT_VALUATION_URL = "https://www.housing-portal.example/agent-valuation/online"

private const val URL_ONLINE_AGENT = "https://www.property-portal.example/agent-valuation/online"
private const val URL_REPORT_ERROR = "https://faq.property-portal.example/support/solutions/folders/7000048633"

private const val TRACK_UTM_CONTENT = "track a property"
private const val MIP_UTM_CONTENT = "mortgage in principle"
private const val OAV_UTM_CONTENT = "Online agent valuation"

private const val OAV_QUERY_PARAM_ADDRESS_ID = "addressId"
private const val OAV_QUERY_PARAM_RETURN = "return"
private const val OAV_QUERY_PARAM_RETURN_VALUE = "options"
private const val OAV_QUERY_PARAM_ENTRYPOINT = "entrypoint"
private const val OAV_QUERY_PARAM_ENTRYPOINT_VALUE = "HOUSE_PRICES_DETAILS"

class SoldPropertyUiModel @AssistedInject constructor(
    @Assisted private val id: String,
    @Assisted private val property: SoldProperty,
    @Assisted private val updateStatus: (SoldPropertyStatusUpdate) -> Unit,
    @Assisted private val scope: UiModelCoroutineScope,
    @Assisted("showTrackFlowOnStartUp") private val showTrackFlowOnStartUp: Boolean,
    @Assisted("animateTabs") private val animateTabs: Boolean,
    @Assisted private val selectedTabIndex: Int,
    @Assisted private val signInLauncher: SignInLauncher,
    private val disclaimerMapper: SoldPricesDisclaimerMapper,
    private val trackerFactory: SoldPropertyDetailsTracker.Factory,
    private val navigator: SoldPricesNavigator,
    private val urlDecorator: WebAnalyticsURLDecorator,
    private val updatePropertyUseCase: UpdateTrackedPropertyUseCase,
    private val authContext: AuthContext,
    private val uriParser: UriParser,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val notificationState: NotificationStateRepository,
    uiMapper: SoldPropertyDataUiMapper
) {
    /**
     * Carousel position, starting at the first image. CarouselSwiped and the image viewer's
     * callback update it, and the photo viewer opens on it.
     */
    private var imageIndex = 0
    /**
     * Built from property on first use. init calls registerScreen, so in practice the tracker is
     * created during construction.
     */
    private val tracker: SoldPropertyDetailsTracker by lazy { trackerFactory.create(property) }

    /**
     * Remote-config flag read once on first use. It decides whether the alerts dialog is the
     * email-and-push AlertsPreferences form or the email-only Preferences form, and later config
     * changes do not reach this instance.
     */
    private val isTrackedPushNotificationEnabled: Boolean by lazy {
        remoteConfigUseCase.getConfig(RemoteConfig.TrackedPushNotifications::class.java).enabled
    }


    /**
     * Has no replay, so a command emitted while nothing collects is lost. emit can suspend until
     * the collectors take the value, which is why emitCommand launches it in the UI scope.
     */
    private val _commands = MutableSharedFlow<SoldPropertyDataUiCommand>()
    val commands: Flow<SoldPropertyDataUiCommand> = _commands

    /**
     * Initial screen state is mapped once from the property. After that, only selectedTabIndex
     * changes, through trackTabSwitch.
     */
    private val _state = MutableStateFlow(uiMapper.toUi(property, animateTabs, selectedTabIndex))
    val state: StateFlow<SoldPropertyUi> = _state

    /**
     * Compose state, so the screen recomposes when the track-property flow opens or closes. It can
     * only be written from inside this class.
     */
    var trackFlowModal by mutableStateOf<TrackPropertyFlowModalState>(TrackPropertyFlowModalState.Inactive)
        private set
    /**
     * A single slot for the general modal, so opening a disclaimer, estimate or alerts dialog
     * replaces whatever was showing.
     */
    var modal by mutableStateOf<SoldPricesModalState>(SoldPricesModalState.Inactive)
        private set

    /**
     * Working copy of the tracked-property info. It is replaced after a successful alerts save, so
     * later comparisons and dialogs see the saved flags, while property itself keeps its original
     * values.
     */
    private val _propertyInfo = MutableStateFlow(property.propertyInfo)
    val propertyInfo: StateFlow<SoldPropertyInfo?> = _propertyInfo

    // The first swipe-triggered tab switch fires on screen load and is not tracked
    private var ignoreFirstOnScreenLoadSwipeEvent = true

    /**
     * The screen is registered once per model. When the caller asks, the track flow opens
     * immediately in TrackProperty mode, with no authentication check.
     */
    init {
        tracker.registerScreen()
        if (showTrackFlowOnStartUp) {
            trackFlowModal =
                TrackPropertyFlowModalState.Active(property, id, TrackPropertyFlow.TrackProperty)
        }
    }

    /**
     * Returns 0 when there are no details or no image list.
     */
    val imagesCount: Int
        get() = property.details?.images?.size ?: 0

    /**
     * Single entry point for screen events. It returns at once, because suspending work and
     * command emission are launched in scope.
     */
    fun onUIEvent(event: SoldPriceDetailsUiEvent) {
        when (event) {
            PhotoViewer -> launchPhotoViewer()
            is CarouselSwiped -> imageIndex = event.index
            MediaGallery -> launchMediaGallery()
            Floorplan -> launchFloorplan()
            MapView -> launchMap()
            StreetView -> launchStreetView()
            is Mip -> launchMip(event.url)
            is Attribution -> emitCommand(Browser(event.url))
            // Tracks the report tap, then opens the same destination in the browser.
            ReportError -> {
                tracker.reportError(SOLDPROPERTY_REPORT_ERROR_URL)
                emitCommand(Browser(SOLDPROPERTY_REPORT_ERROR_URL))
            }

            TrackWebsite -> trackProperty()
            PrivacyPolicy -> emitCommand(Browser(PRIVACY_POLICY_URL))
            CloseModal -> dismissModal()
            Disclaimer -> disclaimer()
            SeeWhatItIsWorth -> seeWhatItIsWorthNow()
            AlertsPreferencesClicked -> alertsPreferencesClicked()
            SettingsClicked -> settingsClicked()
            OpenNotificationsSettings -> emitCommand(NavigationToNotificationSettings)
            is EmailPreferencesUpdated -> emailPreferencesUpdated(event.emailNotification)
            AlertsPreferencesDone -> alertPreferencesUpdate()
            is AlertsEmailToggled -> emailNotificationToggled(event.enabled)
            is AlertsPushNotificationToggled -> pushNotificationToggled(event.enabled)
            is NotificationPermissionResult -> notificationPermissionResult(event.granted)
            is NotificationOptIn -> tracker.notificationOptIn(event.action)
            Estimate -> estimate()
            FixedTermMortgage -> navigateToMortgageCalculator()
            is NavigateToPropertyById -> navigateToForSaleProperty(event.id)
            is NavigateToPropertyByUuid -> navigateToForSoldProperty(event.uuid)
            is OnlineAgentValuationEvent -> navigateToOnlineAgentValuation(
                event.addressId,
                event.tabAnalyticsKey
            )

            is NearbyCarouselSwipe -> tracker.nearbyCarouselSwipe(
                event.carouselType,
                event.isForward
            )

            is TabSwitched -> trackTabSwitch(event)
            // Opens the same dialog as AlertsPreferencesClicked, so its form also depends on the
            // remote-config flag.
            EmailPreferencesClicked -> alertsPreferencesClicked()
            // Retrying a failed load is the view model's job; the loaded model has nothing to retry.
            TryAgain -> Unit
            // Clears the request made by pushNotificationToggled so the screen does not start
            // another permission check. It is ignored when the alerts dialog is not open.
            NotificationPermissionCheckEnded -> updateAlertsPreferences {
                it.copy(launchPermissionCheck = false)
            }

            // Recomputes the warning, for example after the user returns from system settings. It
            // shows only when push is selected in the dialog but app notifications are off: push
            // true with notifications disabled gives true, and push false gives false either way.
            RefreshPermissionCheck -> updateAlertsPreferences {
                it.copy(
                    showNotificationSettingsWarning = !notificationState.areNotificationsEnabled() && it.pushNotificationsEnabled
                )
            }
        }
    }

    /**
     * Tracks the index from before the viewer opens. The viewer's callback writes its position
     * back and scrolls the carousel to match, so both end on the same image. Without details, only
     * the tracking happens.
     */
    private fun launchPhotoViewer() {
        tracker.navigateToPhotoView(imageIndex)
        property.details?.let {
            emitCommand(
                ImageViewer(
                    false, it.images,
                    imageIndex
                ) { index ->
                    imageIndex = index
                    emitCommand(ScrollTo(index))
                }
            )
        }
    }

    /**
     * Floorplans always open from the first one. The empty callback means browsing them leaves
     * imageIndex and the carousel untouched.
     */
    private fun launchFloorplan() {
        tracker.navigateToFloorplan()
        property.details?.let {
            emitCommand(ImageViewer(true, it.floorplans, 0) {})
        }
    }

    /**
     * Tracked even when there is no street view data; in that case no command is emitted.
     */
    private fun launchStreetView() {
        tracker.navigateToStreetView()
        property.details?.streetView?.let {
            emitCommand(Navigate(createStreetViewRoute(it)))
        }
    }

    /**
     * The gallery receives only photos and floorplans, with no videos, virtual tour or property
     * id. formLabel and viewType come from the user profile and are null when there is none.
     */
    private fun launchMediaGallery() {
        tracker.navigateToGallery()
        property.details?.let { details ->
            val route = MediaGalleryActivity.getRoute(
                videos = emptyList(),
                virtualTour = null,
                photos = details.images,
                floorplans = details.floorplans,
                channel = ScreenChannel.SOLD,
                screenName = ScreenName.PropertyDetails,
                propertyId = null,
                formLabel = property.propertyInfo?.userProfile?.name?.lowercase(),
                viewType = property.propertyInfo?.userProfile?.let { tracker.mapViewTypeLabel(it) }
            )
            emitCommand(Navigate(route))
        }
    }

    /**
     * Needs no details, so unlike the image actions it always emits a route, built from the
     * coordinates and the approximate-location flag.
     */
    private fun launchMap() {
        tracker.navigateToMap()
        val navigateTo = navigator.mapRoute(
            property.latitude,
            property.longitude,
            property.isApproximateLocation
        )
        emitCommand(Navigate(navigateTo))
    }

    /**
     * The tracker gets the raw URL, and only the browser gets the version with the analytics label
     * appended.
     */
    private fun launchMip(mipUrl: String) {
        val decoratedMipUrl =
            urlDecorator.appendQueryParams(
                mipUrl,
                "mortgage in principle",
            )
        tracker.navigateToMip(mipUrl)
        emitCommand(Browser(decoratedMipUrl))
    }

    /**
     * The tap is tracked before the auth check, which runs inside the UI scope. A signed-out user
     * only gets the sign-in launch; this code does not open the flow afterwards.
     */
    private fun seeWhatItIsWorthNow() {
        tracker.seeWhatItIsWorth()
        scope.ui {
            if (authContext.isUserAuthenticated()) {
                trackFlowModal =
                    TrackPropertyFlowModalState.Active(
                        property,
                        id,
                        TrackPropertyFlow.TrackProperty
                    )
            } else {
                signInLauncher.launch()
            }
        }
    }

    /**
     * Any tab other than Overview maps to index 1, and the state updates on every switch. Only the
     * first switch can be skipped, and only if it came by swipe. A tap also clears the flag, so
     * the sequence "load swipe, tap, swipe" tracks the tap and the second swipe but not the first.
     */
    private fun trackTabSwitch(event: TabSwitched) {
        val tabIndex = if (event.tabName == SoldPropertyTab.Overview) 0 else 1
        _state.update { it.copy(selectedTabIndex = tabIndex) }

        if (event.bySwipe) {
            if (ignoreFirstOnScreenLoadSwipeEvent) {
                ignoreFirstOnScreenLoadSwipeEvent = false
                return
            }

            tracker.tabSwitch(event.tabName, event.bySwipe)
        } else {
            tracker.tabSwitch(event.tabName, event.bySwipe)
            ignoreFirstOnScreenLoadSwipeEvent = false
        }
    }

    /**
     * Tracked even without a URL. The browser opens only when trackPropertyUrl is present.
     */
    private fun trackProperty() {
        tracker.trackProperty()
        property.trackPropertyUrl?.let { url ->
            emitCommand(Browser(urlDecorator.appendQueryParams(url, "track a property")))
        }
    }

    /**
     * Resets both modal slots, so CloseModal works whichever one is showing.
     */
    private fun dismissModal() {
        modal = SoldPricesModalState.Inactive
        trackFlowModal = TrackPropertyFlowModalState.Inactive
    }

    /**
     * Wraps the property's single disclaimer in a set for the mapper.
     */
    private fun disclaimer() {
        tracker.disclaimer()
        modal = disclaimerMapper.disclaimerModalItems(setOf(property.disclaimer)).run {
            SoldPricesModalState.Disclaimer(this)
        }
    }

    private fun estimate() {
        tracker.estimate()
        modal = SoldPricesModalState.Estimate
    }

    /**
     * Both dialog forms start from _propertyInfo rather than the original property, so they show
     * the last saved flags; missing info means both are off. For example, saved push true with app
     * notifications disabled opens the dialog with the warning showing. Only the push-capable form
     * is tracked as displayed.
     */
    private fun alertsPreferencesClicked() {
        tracker.alertSettings()

        modal = if (isTrackedPushNotificationEnabled) {
            val pushNotificationPreference = _propertyInfo.value?.pushNotification ?: false
            val alertsPreferences = AlertsPreferences(
                emailEnabled = _propertyInfo.value?.emailNotification ?: false,
                pushNotificationsEnabled = pushNotificationPreference,
                showNotificationSettingsWarning = !notificationState.areNotificationsEnabled()
                        && pushNotificationPreference
            )
            tracker.alertSettingsDisplayed(alertsPreferences.getNotificationPreferences())
            alertsPreferences
        } else {
            Preferences(emailEnabled = _propertyInfo.value?.emailNotification ?: false)
        }
    }

    /**
     * Edits the open dialog only; nothing is saved until AlertsPreferencesDone. Tracking reads
     * modal after the update, so it reports the new email value. Switching email off is not
     * tracked.
     */
    private fun emailNotificationToggled(enabled: Boolean) {
        updateAlertsPreferences {
            it.copy(emailEnabled = enabled)
        }
        if (enabled) {
            (modal as? AlertsPreferences)?.let {
                tracker.alertSettingsEmailNotificationsEnabled(it.getNotificationPreferences())
            }
        }
    }

    /**
     * Switching push on does not set the flag yet. It asks the screen to run the permission check,
     * and notificationPermissionResult then sets the flag. Switching push off applies directly.
     */
    private fun pushNotificationToggled(enabled: Boolean) {
        updateAlertsPreferences {
            if (enabled) {
                it.copy(
                    launchPermissionCheck = true
                )
            } else {
                it.copy(
                    pushNotificationsEnabled = false
                )
            }
        }
    }

    /**
     * A denial sets push to false, so the toggle falls back to off. Only a grant is tracked, and
     * it reports the preferences after the update.
     */
    private fun notificationPermissionResult(granted: Boolean) {
        updateAlertsPreferences {
            it.copy(
                pushNotificationsEnabled = granted
            )
        }
        if (granted) {
            (modal as? AlertsPreferences)?.let {
                tracker.alertSettingsPushNotificationsEnabled(it.getNotificationPreferences())
            }
        }
    }

    /**
     * Applies the change only while the AlertsPreferences form is open. With the email-only form
     * or no modal, the call does nothing.
     */
    private fun updateAlertsPreferences(update: (AlertsPreferences) -> AlertsPreferences) {
        (modal as? AlertsPreferences)?.let { currentPreferences ->
            modal = update(currentPreferences)
        }
    }

    /**
     * Opens the track flow in EditTracking mode, with no auth check.
     */
    private fun settingsClicked() {
        tracker.updateSettings()
        trackFlowModal =
            TrackPropertyFlowModalState.Active(property, id, TrackPropertyFlow.EditTracking)
    }

    /**
     * Save path for the email-only dialog. A request is sent only when info exists and the value
     * differs from the saved one; otherwise the dialog just closes. While the request runs, the
     * dialog stays open.
     */
    private fun emailPreferencesUpdated(emailEnabled: Boolean) {
        _propertyInfo.value.let {
            if (it != null && it.emailNotification != emailEnabled) {
                scope.ui {
                    // The value returned by scope.io is used below, so the result branches run
                    // only after the update call has finished.
                    val answer = scope.io {
                        updatePropertyUseCase.updateTrackProperty(
                            trackerId = it.trackerId,
                            emailNotification = emailEnabled,
                            pushNotification = null,
                            userProfile = it.userProfile,
                            userMortgage = it.userMortgage,
                        )
                    }

                    when (answer) {
                        is Error -> {
                            when (answer.error) {
                                else -> {
                                    // The save failed, so the status carries the previous email
                                    // state, which is the opposite of the request. _propertyInfo
                                    // keeps its old value.
                                    updateStatus(
                                        TrackedPropertyAlertsUpdate(
                                            com.cytezo.ui.R.string.something_went_wrong,
                                            emailEnabled.not()
                                        )
                                    )
                                    modal = SoldPricesModalState.Inactive
                                }
                            }
                        }

                        is Success -> {
                            tracker.alertSettingsUpdated(emailEnabled)
                            // Reads _propertyInfo again instead of reusing the captured value,
                            // then records the saved email flag. The status message below matches
                            // the new state.
                            _propertyInfo.value = _propertyInfo.value?.copy(
                                emailNotification = emailEnabled
                            )
                            val textResourceId = if (emailEnabled) {
                                R.string.tracked_properties_notification_enabled
                            } else {
                                R.string.tracked_properties_notification_disabled
                            }
                            updateStatus(
                                TrackedPropertyAlertsUpdate(
                                    textResourceId,
                                    emailEnabled
                                )
                            )
                            modal = SoldPricesModalState.Inactive
                        }
                    }
                }
            } else {
                modal = SoldPricesModalState.Inactive
            }
        }
    }

    /**
     * Save path for the push-capable dialog; it does nothing when that dialog is not open. Both
     * flags are sent if either differs from _propertyInfo. For example, saved email true and push
     * false, with the dialog at email true and push true, sends both.
     */
    private fun alertPreferencesUpdate() {
        (modal as? AlertsPreferences)?.let { alertsPreferences ->
            val emailEnabled = alertsPreferences.emailEnabled
            val pushNotificationsEnabled = alertsPreferences.pushNotificationsEnabled
            _propertyInfo.value.let { propertyInfo ->
                if (propertyInfo != null && (propertyInfo.emailNotification != emailEnabled
                    || propertyInfo.pushNotification != pushNotificationsEnabled)
                ) {
                    // Captured before the request, so the attempt, failure and success are all
                    // tracked with the same values even if the modal changes meanwhile.
                    val notificationPreferences = alertsPreferences.getNotificationPreferences()
                    tracker.alertSettingsUpdateAttempt(notificationPreferences)
                    scope.ui {
                        val answer = scope.io {
                            updatePropertyUseCase.updateTrackProperty(
                                trackerId = propertyInfo.trackerId,
                                emailNotification = emailEnabled,
                                pushNotification = pushNotificationsEnabled,
                                userProfile = propertyInfo.userProfile,
                                userMortgage = propertyInfo.userMortgage,
                            )
                        }

                        when (answer) {
                            is Error -> {
                                when (answer.error) {
                                    else -> {
                                        tracker.alertSettingsUpdateFailure(
                                            notificationPreferences
                                        )
                                        // On failure, the status flag tells whether alerts were on
                                        // before the attempt: true if either saved flag was on.
                                        updateStatus(
                                            TrackedPropertyAlertsUpdate(
                                                com.cytezo.ui.R.string.something_went_wrong,
                                                propertyInfo.emailNotification || propertyInfo.pushNotification
                                            )
                                        )
                                        modal = SoldPricesModalState.Inactive
                                    }
                                }
                            }

                            is Success -> {
                                tracker.alertSettingsUpdateSuccess(notificationPreferences)
                                _propertyInfo.value = _propertyInfo.value?.copy(
                                    emailNotification = emailEnabled,
                                    pushNotification = pushNotificationsEnabled
                                )
                                // The status flag is true when at least one new flag is on; for
                                // example, email false and push true gives true.
                                updateStatus(
                                    TrackedPropertyAlertsUpdate(
                                        R.string.tracked_properties_notification_updated,
                                        emailEnabled || pushNotificationsEnabled
                                    )
                                )
                                modal = SoldPricesModalState.Inactive
                            }
                        }
                    }
                } else {
                    modal = SoldPricesModalState.Inactive
                }
            }
        }
    }

    /**
     * Converts the dialog's two flags into the tracker's preference type.
     */
    private fun AlertsPreferences.getNotificationPreferences() = NotificationPreferences(
        emailEnabled = emailEnabled,
        pushEnabled = pushNotificationsEnabled
    )

    /**
     * A for-sale listing from a carousel opens by numeric id through the navigator's details
     * route.
     */
    private fun navigateToForSaleProperty(propertyId: Long) {
        tracker.navigateToForSalePropertyInCarousel()
        emitCommand(Navigate(navigator.getPropertyDetailsRoute(propertyId)))
    }

    /**
     * Opened with the custom-tab command rather than the plain browser command.
     */
    private fun navigateToMortgageCalculator() {
        tracker.navigateToMortgageCalculator()
        emitCommand(CustomTabBrowser(MORTAGE_CALCULATOR_URL))
    }

    /**
     * Tracked only when a tab key is given, but the navigation happens either way. The address id
     * and the fixed return and entrypoint values are added as query parameters before the
     * analytics decoration is appended.
     */
    private fun navigateToOnlineAgentValuation(addressId: String, tabAnalyticsKey: String?) {
        tabAnalyticsKey?.let {
            tracker.navigateToOnlineAgentValuation(it)
        }
        val decoratedAgentValuationUrl = urlDecorator.appendQueryParams(
            uriParser.parse(ONLINE_AGENT_VALUATION_URL).buildUpon()
                .appendQueryParameter("addressId", addressId)
                .appendQueryParameter("return", "options")
                .appendQueryParameter("entrypoint", "HOUSE_PRICES_DETAILS")
                .build()
                .toString(),
            "Online agent valuation",
        )
        emitCommand(CustomTabBrowser(decoratedAgentValuationUrl))
    }

    /**
     * Sold properties go out as their own command carrying the uuid, not as a prebuilt route.
     */
    private fun navigateToForSoldProperty(propertyId: String) {
        tracker.navigateToSoldPropertyInCarousel()
        emitCommand(NavigateToSoldProperty(propertyId))
    }

    /**
     * Every command passes through here, including the ones from the image viewer's callback. Each
     * emit is launched in the UI scope so callers never suspend.
     */
    private fun emitCommand(uiEvent: SoldPropertyDataUiCommand) {
        scope.ui {
            _commands.emit(uiEvent)
        }
    }

    /**
     * The named qualifiers tell the two Boolean parameters apart, and they must match the names on
     * the constructor.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            id: String,
            property: SoldProperty,
            @Assisted("showTrackFlowOnStartUp") showTrackFlowOnStartUp: Boolean,
            @Assisted("animateTabs") animateTabs: Boolean,
            selectedTabIndex: Int,
            updateStatus: (SoldPropertyStatusUpdate) -> Unit,
            scope: UiModelCoroutineScope,
            signInLauncher: SignInLauncher
        ): SoldPropertyUiModel
    }
}
