/*
 * Holds the state of a property's information panel and handles its save heart, sharing, list
 * creation, affordability action and leasehold or share-of-freehold navigation. State starts as
 * the mapper's view of the property. saveChanged marks a heart action in progress, and saved
 * events collected in init then update the state. Saving needs an authenticated user. When there
 * is none, the requested change is stored in pendingSignInSuccess, then replayed by
 * onSignInSuccess or dropped by onSignInFailure. Effects leave through the injected callbacks, and
 * tracking calls are launched with scope.background.
 */
package com.cytezo.android.modules.property.presentation.uimodel.propertyinfo

import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.android.modules.property.domain.track.PropertyInformationTracker
import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.property.Property
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavedEvent
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable
import com.cytezo.routes.Route
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import com.cytezo.utility.toSingleLine
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import com.cytezo.ui.R as UiR

/**
 * Assisted parameters come per screen through Factory.create; the rest are injected.
 */
class PropertyInformationUiModel @AssistedInject constructor(
    @Assisted private val property: Property,
    @Assisted private val scope: UiModelCoroutineScope,
    @Assisted
    internal val tracker: PropertyInformationTracker,
    @Assisted private val triggerInAppReview: () -> Unit,
    @Assisted private val showSnackbar: (SnackbarUi.Active) -> Unit,
    @Assisted private val navigateTo: (NavigationContract.Input) -> Unit,
    @Assisted private val shareProperty: (subject: String, message: String) -> Unit,
    @Assisted private val createList: (ListActionContract.Input) -> Unit,
    @Assisted private val showListsModal:
        (PropertyDetailsViewCommand.ShowListsModal) -> Unit,
    @Assisted private val canYouAffordItOnClick: () -> Unit,
    private val authContext: AuthContext,
    val signInLauncher: SignInLauncher,
    private val saveProperty: SavePropertyUseCase,
    private val unsaveProperty: UnsavePropertyUseCase,
    private val stringRes: StringResolver,
    private val listsMapperUi: PropertyListMapperUi,
    private val savedEventSub: SavedPropertyEventSubscribable,
    private val savedEventUiMapper: SavedEventUiMapper,
    mapperFactory: PropertyInformationUiMapper.Factory,
    remoteConfig: RemoteConfigUseCase,
) {

    /**
     * The flag is read once at construction, so a later config change does not reach this
     * instance.
     */
    private val affordabilityEnabled = remoteConfig
        .getConfig(RemoteConfig.AffordabilityFlag::class.java)
        .enabled

    /**
     * The mapper is given this instance's navigation methods, so leasehold and share-of-freehold
     * clicks in mapped content are tracked before navigating.
     */
    private val mapper: PropertyInformationUiMapper = mapperFactory.create(
        onLeaseholdClicked = ::navigateToLeasehold,
        onShareOfFreeholdClicked = ::navigateToShareOfFreehold,
    )

    private val _state: MutableStateFlow<State> = MutableStateFlow(mapper.toUiState(property))

    val state: StateFlow<State> = _state

    // Retries the save action once the user has signed in.
    private var pendingSignInSuccess: (() -> Unit)? = null

    init {
        // Collects saved events for this property for as long as the scope runs; each event goes
        // through onHandleSavedEvent.
        scope.background {
            savedEventSub.eventsForProperty(property.identifier).collect(::onHandleSavedEvent)
        }
    }

    /**
     * Both conditions are needed: the remote flag must be on and the property must carry
     * affordability data.
     */
    fun shouldShowCanYouAffordItAction(): Boolean =
        affordabilityEnabled && property.affordability != null

    fun canYouAffordItClicked() {
        scope.background { tracker.trackCanYouAffordItClicked() }
        // The click callback runs at once, without waiting for the launched tracking call.
        canYouAffordItOnClick.invoke()
    }

    private suspend fun save() {
        val answer = scope
            .io { saveProperty.save(property.identifier, tracker.screenName, tracker.screenChannel) }

        if (answer is Success) {
            val value = answer.value
            scope.background { tracker.trackSaveProperty() }

            triggerInAppReview()

            // A null value counts as having lists. A value with custom lists opens the list modal
            // as favourited. A value with no custom lists gives a snackbar offering "add to list".
            // A null value gives a plain success snackbar.
            val hasNoLists = value?.hasNoCustomLists ?: false
            if (value != null && !hasNoLists) {
                displayListModal(value, true)
            } else {

                val successText = getString(UiR.string.save_action_save_success)

                // Both use the same condition, so the action text and its callback are either both
                // present or both null.
                val cta = getString(UiR.string.save_action_add_to_list).takeIf { hasNoLists }
                val cb = ::createListAndAddProperty.takeIf { hasNoLists }

                showSnackbar(SnackbarUi.Active(message = successText, actionText = cta, actionClicked = cb))
            }
        }
    }

    private suspend fun unsave() {
        // The lists modal is shown only when the result carries SavedPropertiesListsInfo; any
        // other value does nothing.
        val answer = scope.io {
            unsaveProperty.unsaveProperty(property.identifier, tracker.screenName, tracker.screenChannel)
        }
        if (answer is Success) {
            when (val savedInfo = answer.value) {
                is SavedPropertiesListsInfo -> displayListModal(savedInfo, false)
                else -> Unit
            }
        }
    }

    fun shareClicked() {
        // Without a URL nothing is shared and nothing is tracked.
        val propertyUrl = property.propertyUrl ?: return
        scope.background { tracker.shareSelected() }
        val address = property.address.toSingleLine()

        shareProperty(address, mapper.toSharePropertyBody(propertyUrl))
    }

    fun saveChanged(newSavedStatus: Boolean) {
        scope.ui {
            // The auth check runs through scope.io inside the ui block. The result is tracked
            // whether or not the user is signed in.
            val isLoggedIn = scope.io { authContext.isUserAuthenticated() }
            scope.background { tracker.trackSavePropertyAction(isLoggedIn) }

            if (isLoggedIn) {
                // In the shown code only onHandleSavedEvent sets heartActionInProgress back, from
                // the mapped event.
                _state.update { it.copy(heartActionInProgress = true) }
                if (newSavedStatus) save() else unsave()
            } else {
                // When not signed in, the state is left unchanged and the requested status waits
                // for the sign-in outcome.
                navigateToSignIn(newSavedStatus)
            }
        }
    }

    /**
     * propertyWasFavourited is true when called from save and false when called from unsave.
     */
    private fun displayListModal(result: SavedPropertiesListsInfo, propertyWasFavourited: Boolean) {
        val config = PropertyListModalConfig(
            screenName = ScreenName.PropertyDetails,
            channel = property.channel.toAnalyticsChannel(),
            propertyId = property.identifier,
            propertyWasFavourited = propertyWasFavourited,
            maxListsReached = result.maxListsReached,
            lists = listsMapperUi.toPropertyListsUi(result.lists),
        )
        showListsModal(PropertyDetailsViewCommand.ShowListsModal(config))
    }

    internal fun createListAndAddProperty() {
        // Unlike the other tracking calls, this one runs directly rather than through
        // scope.background.
        tracker.createListFromSnackbar()
        val input = ListActionContract.Input(
            action = ListActionUi.Create(propertyToAdd = property.identifier),
            screenName = ScreenName.PropertyDetails,
            channel = property.transactionType.toAnalyticsChannel(property.isDevelopment),
        )
        createList(input)
    }

    private fun navigateToSignIn(newSavedStatus: Boolean) {
        // Only the latest request is kept. The replay goes through saveChanged, so authentication
        // is checked again.
        pendingSignInSuccess = { saveChanged(newSavedStatus) }
        signInLauncher.launch(stringRes.resolve(R.string.sign_in_to_save_property_label))
    }

    fun onSignInSuccess() {
        val pending = pendingSignInSuccess
        // Cleared before invoking, so a duplicate success call cannot replay twice. A replay that
        // again needs sign-in can also store a fresh request without it being wiped.
        pendingSignInSuccess = null
        pending?.invoke()
    }

    fun onSignInFailure() {
        pendingSignInSuccess = null
    }

    internal fun navigateToLeasehold(route: Route) {
        scope.background { tracker.trackLeaseholdClicked() }
        // The back callback tracks returning from the leasehold screen; the route itself comes
        // from the mapper.
        val onBack: () -> Unit = { scope.background { tracker.trackBackFromLeasehold() } }
        navigateTo(NavigationContract.Input(route, onBack))
    }

    internal fun navigateToShareOfFreehold(route: Route) {
        scope.background { tracker.trackShareOfFreeholdClicked() }
        val onBack: () -> Unit = { scope.background { tracker.trackBackFromShareOfFreehold() } }
        navigateTo(NavigationContract.Input(route, onBack))
    }

    private fun getString(@StringRes stringResId: Int) = stringRes.resolve(stringResId)

    private fun updateSnackbar(message: String) = showSnackbar(
        SnackbarUi.Active(message = message),
    )

    internal fun onHandleSavedEvent(event: SavedEvent) {
        // Null fields in the mapped result keep the current values. For example, isInList=true
        // with heartActionInProgress=null fills the heart and leaves the progress flag as it was.
        val result = savedEventUiMapper.process(event)

        _state.update {
            it.copy(
                isHeartFilled = result.isInList ?: it.isHeartFilled,
                heartActionInProgress = result.heartActionInProgress
                    ?: it.heartActionInProgress,
            )
        }

        // The let block ends in an if statement, so it yields Unit and the elvis branch runs only
        // when there is no saveError. The plain snackbar therefore appears only for non-error
        // events.
        result.saveError?.let { saveError ->
            handleSavingError(
                originatesFromSaveAction = saveError.originatesFromSaveAttempt,
                isAuthError = saveError.isAuthError,
                uiMessage = result.snackbarText,
            )
            if (saveError.isAuthError) {
                // After an auth error has started sign-in, the heart is shown empty until a later
                // event or replay changes it.
                _state.update { it.copy(isHeartFilled = false) }
            }
        } ?: result.snackbarText?.let(::updateSnackbar)
    }

    private fun handleSavingError(
        originatesFromSaveAction: Boolean,
        isAuthError: Boolean,
        uiMessage: String?,
    ) {
        // On an auth error the message is ignored. originatesFromSaveAction becomes the status to
        // replay after sign-in: true retries save and false retries unsave.
        if (isAuthError) {
            navigateToSignIn(originatesFromSaveAction)
            return
        }

        // A non-auth error with no message shows nothing. With a message, "try again" repeats
        // saveChanged with the same status.
        uiMessage?.let { errorMessage ->
            val active = SnackbarUi.Active(
                message = errorMessage,
                actionText = getString(UiR.string.try_again),
                actionClicked = { saveChanged(originatesFromSaveAction) },
            )
            showSnackbar(active)
        }
    }

    /**
     * The defaults give an empty panel; the mapper supplies the real values for the initial state.
     */
    data class State(
        val isHeartFilled: Boolean = false,
        val heartActionInProgress: Boolean = false,
        val price: String = "",
        val priceQualifier: String? = null,
        val address: String = "",
        val date: String? = null,
        val status: String? = null,
        val tags: List<Tag> = emptyList(),
        val specs: List<FactBoxModel> = emptyList(),
    ) {

        data class Tag(val text: String, val style: Style) {
            enum class Style {
                Green,
            }
        }
    }

    /**
     * Callers supply only the screen-specific arguments; the remaining constructor parameters come
     * from dependency injection.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: PropertyInformationTracker,
            triggerInAppReview: () -> Unit,
            showSnackbar: (SnackbarUi.Active) -> Unit,
            navigateTo: (NavigationContract.Input) -> Unit,
            shareProperty: (subject: String, message: String) -> Unit,
            createList: (ListActionContract.Input) -> Unit,
            showListsModal: (PropertyDetailsViewCommand.ShowListsModal) -> Unit,
            canYouAffordItOnClick: () -> Unit,
        ): PropertyInformationUiModel
    }
}
