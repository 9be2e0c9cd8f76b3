/*
 * Drives the modal questionnaire that tracks a sold property, and that edits or removes the
 * tracking of an already tracked one. The UI sends TrackPropertyFlowUiEvent values to onUiEvent,
 * which stores each answer in a private field and asks TrackPropertyFlowUiMapper for the next
 * screen state. Each step is reported to a TrackPropertyFlowTracker, and the final step calls the
 * track, untrack or update use case inside an io block. Results are announced through eventPub,
 * and failures become error states that can retry. The flow given at creation fixes the order of
 * questions; clearStateAndDismissModal resets every answer and the state whenever the modal
 * closes.
 */
package com.cytezo.sold.trackflow.presentation

import androidx.annotation.VisibleForTesting
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.tracked.domain.TrackPropertyRequest
import com.cytezo.sold.tracked.domain.TrackPropertyUseCase
import com.cytezo.sold.tracked.domain.TrackedPropertyEventPublisher
import com.cytezo.sold.tracked.domain.UntrackPropertyUseCase
import com.cytezo.sold.tracked.domain.UpdateTrackPropertyError
import com.cytezo.sold.tracked.domain.UpdateTrackedPropertyUseCase
import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity
import com.cytezo.sold.trackflow.domain.NotificationPreferences
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowState.*
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowUiEvent.*
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.rightmovd.sold.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

private const val LOADING_ANIMATION = 1500L

/**
 * Chooses the first screen: editing opens on the settings summary labelled from the property's
 * current profile, tracking opens on the home owner question with nothing selected. Used for the
 * constructor's initial state and again on every reset, so a reopened modal starts in the same
 * place.
 */
internal fun getInitialState(
    property: SoldProperty?,
    mapper: TrackPropertyFlowUiMapper,
    flow: TrackPropertyFlow
): TrackPropertyFlowState {
    return when (flow) {
        TrackPropertyFlow.EditTracking -> TrackPropertyFlowState.PropertySettings(
            relationshipToProperty = mapper.mapRelationshipToProperty(property?.propertyInfo)
        )

        TrackPropertyFlow.TrackProperty -> TrackPropertyFlowState.QuestionHomeOwner(
            options = mapper.mapHomeOwnerQuestion(homeOwnerState = null)
        )
    }
}

/** An answer's position in its question's option list. */
private typealias ItemIndex = Int

/**
 * property, id, dismiss and flow come from the caller through Factory; the other dependencies are
 * injected.
 */
class TrackPropertyFlowViewModel @AssistedInject constructor(
    @Assisted property: SoldProperty,
    @Assisted val id: String,
    @Assisted private val dismiss: () -> Unit,
    @Assisted private val flow: TrackPropertyFlow,
    private val trackerFactory: TrackPropertyFlowTracker.Factory,
    val trackPropertyUseCase: TrackPropertyUseCase,
    val untrackPropertyUseCase: UntrackPropertyUseCase,
    val updateTrackedPropertyUseCase: UpdateTrackedPropertyUseCase,
    private val mapper: TrackPropertyFlowUiMapper,
    private val eventPub: TrackedPropertyEventPublisher,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<TrackPropertyFlowState, TrackPropertyFlowUiCommand>(
    getInitialState(property, mapper, flow),
    dispatchers
) {
    /**
     * Readable from outside but set only here; it is replaced after a successful relationship
     * update so later labels, untracking and analytics see the new profile.
     */
    var property: SoldProperty = property
        private set

    /**
     * Each answer field holds the string resource id of the chosen option, as produced by the
     * mapper's lists and read back by isHomeOwner, hasMortgage and personalStatus; null means not
     * answered.
     */
    private var homeOwnerState: ItemIndex? = null
    private var mortgageState: ItemIndex? = null
    private var personalStatusState: ItemIndex? = null
    /**
     * Null means the toggle was never touched; every reader compares with == true, so null acts as
     * false.
     */
    private var emailEnabledState: Boolean? = null
    private var pushNotificationsEnabledState: Boolean? = null

    /**
     * Built from one property snapshot, so updateProperty creates a new one whenever the property
     * changes.
     */
    private var tracker: TrackPropertyFlowTracker = trackerFactory.create(property)

    /**
     * Read from remote config once, on first use, then kept for the life of the view model. It
     * picks the combined alerts question or the email-only question, and decides whether
     * notification preferences go to analytics.
     */
    private val isTrackedPushNotificationEnabled: Boolean by lazy {
        remoteConfigUseCase.getConfig(RemoteConfig.TrackedPushNotifications::class.java)
            .enabled
    }

    /**
     * The cancel and go-back events report to analytics with the current answers before
     * trackAndDismiss closes the modal and clears them.
     */
    fun onUiEvent(event: TrackPropertyFlowUiEvent) {
        when (event) {
            CancelTrackProperty -> trackAndDismiss { it.trackPropertyCancel(getFormTrackingState()) }
            CancelUnTrackProperty -> trackAndDismiss { it.unTrackPropertyCancel(getFormTrackingState()) }
            CancelUpdateProperty -> trackAndDismiss { it.editRelationshipCancel(getFormTrackingState()) }
            Back -> handleOnBackPressed()
            // A close request is ignored while the current state is not dismissible.
            CloseModal -> if (_state.value.isDismissible) {
                clearStateAndDismissModal()
            }

            GoBackToProperty -> trackAndDismiss { it.navigateBackToProperty(getFormTrackingState()) }
            is EmailStateUpdate -> emailStateUpdate(event.emailsEnabled)
            is AlertsStateUpdate -> onAlertStateUpdate()
            is MortgageStateUpdate -> mortgageStateUpdate(event.option)
            is HomerOwnerStateUpdate -> homeOwnerStateUpdate(event.option)
            is PersonalStatusStateUpdate -> personalStatusStateUpdate(event.option)
            is PrivacyPolicy -> onPrivacyPolicy(event.url)
            ViewTrackedProperties -> onViewTrackedProperties()
            TryAgainTrackProperty -> onTryAgainTrackProperty()
            TryAgainUnTrackProperty -> onTryAgainUnTrackProperty()
            TryAgainUpdateProperty -> onTryAgainOnUpdateFlowComplete()
            UnTrackProperty -> onUnTrackPropertyClicked()
            PropertyFlowActivated -> onPropertyFlowActivated()
            PropertySettingsUpdating -> onPropertySettingsUpdating()
            NavigateToNotificationSettings -> emitCommand(
                TrackPropertyFlowUiCommand.NavigateToNotificationSettings
            )

            is EmailNotificationToggled -> {
                // The value is stored whether checked or not, but only switching on is reported.
                emailEnabledState = event.checked
                if (event.checked) {
                    tracker.emailNotificationsEnabled(getFormTrackingState())
                }
            }

            is TrackPropertyFlowUiEvent.PushNotificationToggled -> {
                pushNotificationsEnabledState = event.checked
                if (event.checked) {
                    tracker.pushNotificationsEnabled(getFormTrackingState())
                }
            }

            is NotificationOptIn -> tracker.notificationOptIn(event.action)
        }
    }

    /**
     * Only the new-tracking flow reports a form start here; the edit flow reports its start in
     * onPropertySettingsUpdating.
     */
    fun onPropertyFlowActivated() {
        if (flow is TrackPropertyFlow.TrackProperty) {
            tracker.trackPropertyConceptSubmitted(TrackPropertyFlowTracker.FormConcept.Started)
        }
    }

    private fun onViewTrackedProperties() {
        tracker.navigateToTrackedProperties(getFormTrackingState())
        emitCommand(TrackPropertyFlowUiCommand.Navigate(route = TrackedPropertiesActivity.createRoute()))
    }

    /**
     * Only the three question screens map to a form page; from any other state the browser still
     * opens but nothing is reported.
     */
    private fun onPrivacyPolicy(url: String) {
        when (_state.value) {
            is QuestionHasMortgage ->
                tracker.privacyPolicy(url,
                    TrackPropertyFlowTracker.FormPage.Mortgage)

            is QuestionHomeOwner ->
                tracker.privacyPolicy(url,
                    TrackPropertyFlowTracker.FormPage.HomeOwner)

            is QuestionPersonalStatus ->
                tracker.privacyPolicy(url,
                    TrackPropertyFlowTracker.FormPage.PersonalStatus)

            else -> {}
        }

        emitCommand(TrackPropertyFlowUiCommand.Browser(url))
    }

    /**
     * Retries with the answers kept from the failed attempt, since the error path does not clear
     * them.
     */
    private fun onTryAgainTrackProperty() {
        tracker.trackPropertyRetry(getFormTrackingState())

        onFlowComplete(
            isHomeOwner = mapper.isHomeOwner(homeOwnerState),
            hasMortgage = mapper.hasMortgage(mortgageState),
            emailsEnabled = emailEnabledState == true,
            pushNotificationEnabled = pushNotificationsEnabledState == true,
            personalStatus = mapper.personalStatus(personalStatusState),
        )
    }

    /**
     * Sends the final track request. The loading animation and the request run as two concurrent
     * async blocks. On success the code waits for the animation, so both loading messages show for
     * 1500 ms each, 3 s in all, even if the server answers sooner. On failure the animation is
     * cancelled and the error screen replaces the loading one at once.
     */
    private fun onFlowComplete(
        isHomeOwner: Boolean,
        hasMortgage: Boolean,
        emailsEnabled: Boolean,
        pushNotificationEnabled: Boolean,
        personalStatus: PersonalStatusOption?,
    ) {
        // Preferences are attached to the analytics form state only when the push notification
        // feature is on; otherwise they are null.
        val notificationPreferences = NotificationPreferences(
            emailEnabled = emailsEnabled,
            pushEnabled = pushNotificationEnabled
        ).takeIf { isTrackedPushNotificationEnabled }

        val formState = TrackPropertyFlowTracker.FormState(
            isHomeOwner = isHomeOwner,
            status = personalStatus,
            notificationPreferences = notificationPreferences
        )

        tracker.trackPropertyAttempt(formState)

        ui {
            // Shows the first loading message, switches to the second after 1.5 s, and ends after
            // 3 s.
            val delayJob = async {
                _state.value = Loading(textRes = R.string.tracked_properties_questionnaire_processing_getting_your_property_s_estimated_value,)
                delay(1500L.toDuration(DurationUnit.MILLISECONDS))
                _state.value = Loading(textRes = R.string.tracked_properties_questionnaire_processing_adding_tracked_property_to_your_account)
                delay(1500L.toDuration(DurationUnit.MILLISECONDS))
            }

            val result = async {
                io {
                    // Uses the first transaction's id; first() throws if the property has no
                    // transactions.
                    val params = TrackPropertyRequest(
                        transactionId = property.transactions.first().transactionId,
                        country = property.country,
                        uniqueAddressKey = property.uniqueAddressKey,
                        searchAddress = property.searchAddress,
                        displayAddress = property.displayAddress,
                        userProfile = calculateUserProfile(isHomeOwner,
                            personalStatus),
                        userMortgage = calculateUserMortgage(isHomeOwner,
                            hasMortgage),
                        encryptedUprn = property.encryptedUprn,
                        soldPropertyUuid = id,
                        emailNotification = emailsEnabled,
                        pushNotification = pushNotificationEnabled,
                    )
                    trackPropertyUseCase.trackProperty(params)
                }
            }

            // Nothing in this method changes the state after success, so the last Loading message
            // stays until something else replaces it.
            when (val response = result.await()) {
                is Success -> {
                    delayJob.await() // Ensures that the full 3s delay has completed before continuing
                    val userProfileType = calculateUserProfile(isHomeOwner, personalStatus)
                    eventPub.propertyTracked(id, userProfileType)
                    this@TrackPropertyFlowViewModel.tracker.trackPropertySuccess(formState)
                }

                is Error -> {
                    // Stop loading progress if an error occurs
                    delayJob.cancel()

                    // Connection and server failures offer a retry; the maximum-reached and
                    // no-valuation errors offer only navigation.
                    _state.value = when (response.error) {
                        UpdateTrackPropertyError.Connection,
                        UpdateTrackPropertyError.Server -> {
                            this@TrackPropertyFlowViewModel.tracker.trackPropertyErrorGeneral(
                                formState)
                            mapper.mapSomethingWentWrongState(
                                tryAgainUiEvent = TrackPropertyFlowUiEvent.TryAgainTrackProperty,
                                cancelUiEvent = CancelTrackProperty
                            )
                        }

                        UpdateTrackPropertyError.MaxPropertiesTracked -> {
                            this@TrackPropertyFlowViewModel.tracker.trackPropertyErrorMaxProperties(
                                formState)
                            mapper.mapMaxTrackedPropertiesErrorState()
                        }

                        UpdateTrackPropertyError.ValuationNotFound -> {
                            this@TrackPropertyFlowViewModel.tracker.trackPropertyErrorNotFound(
                                formState)
                            mapper.mapEstimateNotAvailableErrorState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the untrack call; the answers are not reloaded.
     */
    private fun onTryAgainUnTrackProperty() {
        tracker.unTrackPropertyRetry(getFormTrackingState())
        onUnTrackProperty()
    }

    /**
     * Loads the stored answers first so the attempt event reports the property's current
     * relationship.
     */
    private fun onUnTrackPropertyClicked() {
        setCurrentQuestionsState()
        tracker.unTrackPropertyAttempt(getFormTrackingState())
        onUnTrackProperty()
    }

    /**
     * The local named trackerId holds the whole propertyInfo, and its trackerId field is what the
     * untrack call takes; with no info there is nothing to untrack, so the modal just closes.
     */
    private fun onUnTrackProperty() {
        val trackerId = property.propertyInfo
        if (trackerId == null) {
            clearStateAndDismissModal()
        } else {
            ui {
                _state.value =
                    Loading(textRes = R.string.tracked_properties_property_settings_processing_un_tracking_property,)

                // Success reports and publishes the untrack but does not change the state here.
                when (val response = io { untrackPropertyUseCase.untrackProperty(trackerId.trackerId) }) {
                    is Success -> {
                        tracker.unTrackPropertySuccess(getFormTrackingState())
                        eventPub.propertyUntracked(id)
                    }
                    is Error -> {
                        tracker.unTrackPropertyError(getFormTrackingState())
                        // The when has only an else branch, so every error type gives the same
                        // error screen with a retry.
                        _state.value = when (response.error) {
                            else -> mapper.mapSomethingWentWrongState(
                                tryAgainUiEvent = TrackPropertyFlowUiEvent.TryAgainUnTrackProperty,
                                cancelUiEvent = CancelUnTrackProperty,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Mortgage type is only derived for home owners. Example: isHomeOwner=true and
     * hasMortgage=false give OWN_PROPERTY, while any non-owner gets UNSPECIFIED whatever
     * hasMortgage says.
     */
    @VisibleForTesting
    internal fun calculateUserMortgage(
        isHomeOwner: Boolean,
        hasMortgage: Boolean,
    ): UserMortgageType = if (isHomeOwner) {
        if (hasMortgage) UserMortgageType.HAVE_MORTGAGE else UserMortgageType.OWN_PROPERTY
    } else {
        UserMortgageType.UNSPECIFIED
    }

    /**
     * Home ownership wins over the status answer; a non-owner with no status answer gets
     * UNSPECIFIED, and Tenant gives TENANT.
     */
    @VisibleForTesting
    internal fun calculateUserProfile(
        isHomeOwner: Boolean,
        interest: PersonalStatusOption?,
    ): UserProfileType = if (isHomeOwner) {
        UserProfileType.HOME_OWNER
    } else {
        when (interest) {
            PersonalStatusOption.Landlord -> UserProfileType.LANDLORD
            PersonalStatusOption.Tenant -> UserProfileType.TENANT
            PersonalStatusOption.Buying -> UserProfileType.BUYING_PROPERTY
            PersonalStatusOption.PreferNotToSay -> UserProfileType.PREFER_NOT_TO_SAY
            else -> UserProfileType.UNSPECIFIED
        }
    }

    /**
     * Yes clears the status answer and opens the mortgage question; no clears the mortgage answer
     * and opens the status question. So at most one of the two survives, and handleOnBackPressed
     * checks mortgageState != null to know which screen came before the notification step.
     */
    private fun homeOwnerStateUpdate(option: ItemIndex) {
        homeOwnerState = option

        // Only a yes answer reports the relationship concept here; for a no answer it is reported
        // once the status is picked in personalStatusStateUpdate.
        _state.value = if (mapper.isHomeOwner(homeOwnerState)) {
            personalStatusState = null

            when (flow) {
                TrackPropertyFlow.EditTracking ->
                    tracker.trackPropertyEditConceptSubmitted(TrackPropertyFlowTracker.FormConcept.RelationshipWithProperty)
                TrackPropertyFlow.TrackProperty ->
                    this@TrackPropertyFlowViewModel.tracker.trackPropertyConceptSubmitted(
                        TrackPropertyFlowTracker.FormConcept.RelationshipWithProperty)
            }

            QuestionHasMortgage(mapper.mapMortgageQuestion(mortgageState))
        } else {
            mortgageState = null
            QuestionPersonalStatus(mapper.mapPersonalStatusQuestion(personalStatusState))
        }
    }

    /**
     * When editing, the mortgage answer is the last question and is saved at once; when tracking,
     * it leads on to the notification question.
     */
    private fun mortgageStateUpdate(option: ItemIndex) {
        mortgageState = option

        when (flow) {
            TrackPropertyFlow.EditTracking -> {
                tracker.trackPropertyEditConceptSubmitted(TrackPropertyFlowTracker.FormConcept.Mortgage)
                tracker.editRelationshipAttempt(getFormTrackingState())
                onUpdateFlowComplete()
            }
            TrackPropertyFlow.TrackProperty -> {
                this@TrackPropertyFlowViewModel.tracker.trackPropertyConceptSubmitted(
                    TrackPropertyFlowTracker.FormConcept.Mortgage)
                showNotificationsQuestion()
            }
        }
    }

    /**
     * Repeats the update with the answers kept from the failed attempt.
     */
    private fun onTryAgainOnUpdateFlowComplete() {
        tracker.editRelationshipRetry(getFormTrackingState())
        onUpdateFlowComplete()
    }

    // relationship change occurs during edit mode
    private fun onUpdateFlowComplete() {
        // With no tracker id there is nothing to update, so the modal just closes.
        val trackId = property.propertyInfo?.trackerId
        if (trackId == null) {
            clearStateAndDismissModal()
        } else {
            // Profile and mortgage type are derived as for a new tracking request; a non-owner who
            // picked Tenant gives TENANT and UNSPECIFIED.
            val isHomeOwner = mapper.isHomeOwner(homeOwnerState)
            val personalStatus = mapper.personalStatus(personalStatusState)

            val userProfileType = calculateUserProfile(isHomeOwner, personalStatus)

            val hasMortgage = mapper.hasMortgage(mortgageState)
            val updateTrackedPropertyType = calculateUserMortgage(isHomeOwner, hasMortgage)

            _state.value =
                Loading(textRes = R.string.tracked_properties_property_settings_processing_updating_property_settings,)

            ui {
                when (val response = io {
                    updateTrackedPropertyUseCase.updateTrackProperty(
                        trackId,
                        null,
                        null,
                        userProfileType,
                        updateTrackedPropertyType
                    )
                }) {
                    is Success -> {
                        // The local copy is replaced before publishing so later screens, such as
                        // PropertySettings after going back, show the new relationship.
                        updateProperty(userProfileType, updateTrackedPropertyType)
                        eventPub.propertyUpdated(id, userProfileType)
                        tracker.editRelationshipSuccess(getFormTrackingState())
                    }

                    is Error -> {
                        tracker.editRelationshipErrorGeneral(getFormTrackingState())
                        _state.value = when (response.error) {
                            else -> mapper.mapSomethingWentWrongState(
                                tryAgainUiEvent = TrackPropertyFlowUiEvent.TryAgainUpdateProperty,
                                cancelUiEvent = TrackPropertyFlowUiEvent.CancelUpdateProperty,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * propertyInfo?.copy leaves propertyInfo null if it was null; the tracker is then rebuilt from
     * the new snapshot.
     */
    private fun updateProperty(
        userProfileType: UserProfileType,
        updateTrackedPropertyType: UserMortgageType,
    ) {
        property = property.copy(
            propertyInfo = property.propertyInfo?.copy(
                userProfile = userProfileType,
                userMortgage = updateTrackedPropertyType,
            )

        )
        tracker = trackerFactory.create(property)
    }

    /**
     * On the email-only screen, the email choice ends the flow at once, with push always sent as
     * false.
     */
    private fun emailStateUpdate(emailNotification: Boolean) {
        emailEnabledState = emailNotification
        tracker.trackPropertyConceptSubmitted(TrackPropertyFlowTracker.FormConcept.EmailNotification(
            emailNotification))

        onFlowComplete(
            isHomeOwner = mapper.isHomeOwner(homeOwnerState),
            hasMortgage = mapper.hasMortgage(mortgageState),
            emailsEnabled = emailNotification,
            pushNotificationEnabled = false,
            personalStatus = mapper.personalStatus(personalStatusState)
        )
    }

    /**
     * Submits from the alerts screen using the stored toggles; toggles never touched count as off.
     */
    private fun onAlertStateUpdate() {
        onFlowComplete(
            isHomeOwner = mapper.isHomeOwner(homeOwnerState),
            hasMortgage = mapper.hasMortgage(mortgageState),
            emailsEnabled = emailEnabledState == true,
            pushNotificationEnabled = pushNotificationsEnabledState == true,
            personalStatus = mapper.personalStatus(personalStatusState),
        )
    }

    /**
     * For non-owners the status answer is the last relationship question: editing saves at once,
     * tracking moves on to the notification question.
     */
    private fun personalStatusStateUpdate(option: ItemIndex) {
        personalStatusState = option

        when (flow) {
            TrackPropertyFlow.EditTracking -> {
                tracker.trackPropertyEditConceptSubmitted(TrackPropertyFlowTracker.FormConcept.RelationshipWithProperty)
                tracker.editRelationshipAttempt(getFormTrackingState())
                onUpdateFlowComplete()
            }
            TrackPropertyFlow.TrackProperty -> {
                this@TrackPropertyFlowViewModel.tracker.trackPropertyConceptSubmitted(
                    TrackPropertyFlowTracker.FormConcept.RelationshipWithProperty)
                showNotificationsQuestion()
            }
        }
    }

    /**
     * The feature flag picks the screen. Only the alerts screen is reported as displayed, and it
     * shows toggles set earlier, for example after going back from an error.
     */
    private fun showNotificationsQuestion() {
        if (isTrackedPushNotificationEnabled) {
            _state.value =
                QuestionAlertsNotification(
                    emailsEnabled = emailEnabledState == true,
                    pushNotificationsEnabled = pushNotificationsEnabledState == true
                )

            tracker.notificationOptionsDisplayed(getFormTrackingState())
        } else {
            _state.value = QuestionEmailNotification()
        }
    }

    /**
     * Loads the stored answers so the questions open with the property's current relationship
     * preselected.
     */
    private fun onPropertySettingsUpdating() {
        setCurrentQuestionsState()

        tracker.editRelationshipToProperty()

        _state.value = QuestionHomeOwner(mapper.mapHomeOwnerQuestion(homeOwnerState),
            AnimationPrompt.Next,
            true)

        tracker.trackPropertyEditConceptSubmitted(TrackPropertyFlowTracker.FormConcept.Started)
    }

    /**
     * Does nothing when propertyInfo is null, so the answers keep their current values.
     */
    private fun setCurrentQuestionsState() {
        property.propertyInfo?.also {
            homeOwnerState = mapper.getCurrentHomeOwnerState(it)
            mortgageState = mapper.getCurrentMortgageState(it)
            personalStatusState = mapper.getCurrentPersonalStatusState(it)
        }
    }

    /**
     * Works out the previous screen for the current state, or null. A null result leaves the state
     * as it is; the branches that close the modal return null because clearStateAndDismissModal
     * has already set the state.
     */
    private fun handleOnBackPressed() {
        when (flow) {
            TrackPropertyFlow.EditTracking -> {
                when (_state.value) {
                    is PropertySettings -> {
                        clearStateAndDismissModal()
                        null
                    }

                    is QuestionHomeOwner -> {
                        val relationshipState =
                            mapper.mapRelationshipToProperty(property.propertyInfo)

                        PropertySettings(
                            AnimationPrompt.Previous,
                            relationshipToProperty = relationshipState
                        )
                    }

                    is QuestionHasMortgage,
                    is QuestionPersonalStatus,
                    -> {
                        QuestionHomeOwner(mapper.mapHomeOwnerQuestion(homeOwnerState),
                            AnimationPrompt.Previous,
                            true)
                    }

                    else -> null
                }
            }

            // In tracking, back from an error returns to whichever notification question the
            // feature flag selects, with the stored toggles.
            TrackPropertyFlow.TrackProperty -> {
                when (_state.value) {
                    is QuestionHomeOwner -> {
                        clearStateAndDismissModal()
                        null
                    }

                    is QuestionHasMortgage,
                    is QuestionPersonalStatus,
                    -> QuestionHomeOwner(
                        mapper.mapHomeOwnerQuestion(homeOwnerState),
                        AnimationPrompt.Previous
                    )

                    is QuestionEmailNotification,
                    -> if (mortgageState != null) {
                        // A kept mortgage answer means the user came through the home owner path;
                        // otherwise the status question came before.
                        QuestionHasMortgage(
                            mapper.mapMortgageQuestion(
                                mortgageState),
                            AnimationPrompt.Previous)
                    } else {
                        QuestionPersonalStatus(
                            mapper.mapPersonalStatusQuestion(
                                personalStatusState),
                            AnimationPrompt.Previous)
                    }

                    is TrackPropertyFlowState.QuestionAlertsNotification,
                    -> if (mortgageState != null) {
                        // Same rule as for the email screen: a kept mortgage answer leads back to
                        // the mortgage question, otherwise to the status question.
                        QuestionHasMortgage(
                            mapper.mapMortgageQuestion(
                                mortgageState),
                            AnimationPrompt.Previous)
                    } else {
                        QuestionPersonalStatus(
                            mapper.mapPersonalStatusQuestion(
                                personalStatusState),
                            AnimationPrompt.Previous)
                    }

                    is TrackPropertyFlowState.Error,
                    -> if (isTrackedPushNotificationEnabled) {
                        QuestionAlertsNotification(
                            AnimationPrompt.Previous,
                            emailEnabledState == true,
                            pushNotificationsEnabledState == true)
                    } else {
                        QuestionEmailNotification(AnimationPrompt.Previous)
                    }

                    else -> null
                }
            }
        }?.also { _state.value = it }
    }

    /**
     * Snapshot of the answers for analytics. Notification preferences are included only in the
     * new-tracking flow with the feature on, so in the edit flow they are always null.
     */
    private fun getFormTrackingState(): TrackPropertyFlowTracker.FormState {
        val isHomeOwner = mapper.isHomeOwner(homeOwnerState)
        val personalStatus = mapper.personalStatus(personalStatusState)

        return TrackPropertyFlowTracker.FormState(
            isHomeOwner = isHomeOwner,
            status = personalStatus,
            notificationPreferences = NotificationPreferences(
                emailEnabled = emailEnabledState == true,
                pushEnabled = pushNotificationsEnabledState == true,
            ).takeIf {
                flow == TrackPropertyFlow.TrackProperty && isTrackedPushNotificationEnabled
            }
        )
    }

    /**
     * Reports with the current answers before clearStateAndDismissModal wipes them.
     */
    private fun trackAndDismiss(trackMethod: (TrackPropertyFlowTracker) -> Unit) {
        trackMethod.invoke(tracker)
        clearStateAndDismissModal()
    }

    /**
     * dismiss runs first, then the state goes back to the flow's first screen and every answer is
     * cleared, so a reopened modal starts empty.
     */
    private fun clearStateAndDismissModal() {
        dismiss()
        _state.value = getInitialState(property, mapper, flow)
        homeOwnerState = null
        mortgageState = null
        personalStatusState = null
        emailEnabledState = null
        pushNotificationsEnabledState = null
    }

    /**
     * Dagger generates this factory; callers supply the four assisted values.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            property: SoldProperty,
            id: String,
            dismiss: () -> Unit,
            flow: TrackPropertyFlow,
        ): TrackPropertyFlowViewModel
    }
}
