/*
 * Presentation model for a property alert shortlist screen. It turns the shortlist use case's
 * state into Compose-observable header, body and footer values, and re-maps them on every state
 * emission. Card and footer callbacks are bound to this class's private handlers through the
 * content mapper. Those handlers log through the tracker and push navigation, modal or finish
 * commands through emitCommand on the ui scope. Save and unsave requests run on the io scope, and
 * saved-property events coming from elsewhere update per-property state in the use case and the
 * heart animation in the rendered body.
 */
package com.cytezo.android.modules.notification.presentation

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.android.modules.email.EnquiryRoutes
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.notification.domain.AlertShortlist
import com.cytezo.android.modules.notification.domain.AlertShortlistProperty
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistUseCase
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyUi
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper
import com.cytezo.android.modules.savedsearch.SavedSearchRoute
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesRouter
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavedEvent
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.ui.R
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.UiModelCoroutineScope

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no list of its own: per-property data lives in the use case state, and the rendered body
 * is derived from it, except for the heart animation flag, which is written straight into body.
 */
class PropertyAlertShortlistUiModel(
    private val useCase: PropertyAlertShortlistUseCase,
    private val scope: UiModelCoroutineScope,
    private val tracker: PropertyAlertShortlistTracker,
    private val savedPropertiesUseCase: SavePropertyUseCase,
    private val unsavePropertyUseCase: UnsavePropertyUseCase,
    private val router: SavedSearchesRouter,
    private val stringRes: StringResolver,
    private val listsMapperUi: PropertyListMapperUi,
    private val emitCommand: suspend (PropertyAlertShortlistCommand) -> Unit,
    private val savedEventUiMapper: SavedEventUiMapper,
    mapperFactory: PropertyAlertShortlistContentMapper.Factory,
) : PropertyAlertShortlistUi {

    /**
     * Must be declared before header, body and footer, because Kotlin runs property initializers
     * in declaration order and those three call mapper.
     */
    private val mapper = mapperFactory.create(
        AlertActions(
            onPropertyClicked = ::onPropertyClicked,
            onSaveClicked = ::onSaveClicked,
            onEmailClicked = ::onEmailClicked,
            onCallClicked = ::onCallClicked,
            onImageCarouselSwiped = ::onImageCarouselSwiped,
            onEditAlertClicked = ::onEditAlertClicked,
        ),
    )

    /**
     * Seeded synchronously from the current use case value so the screen has content before the
     * collector started in init delivers anything.
     */
    var header: Header by mutableStateOf(mapper.toHeader(useCase.state.value.savedSearch))
        private set
    var body: Body by mutableStateOf(mapper.toBody(useCase.state.value.properties))
        private set
    var footer: Footer by mutableStateOf(mapper.toFooter(useCase.state.value.savedSearch))
        private set
    override var snackbar: SnackbarUi by mutableStateOf(SnackbarUi.Inactive)
        private set

    init {
        // Re-render header, body and footer whenever the shortlist state changes
        scope.background {
            // Collection runs on the background context; each emission switches to the ui context
            // before writing the Compose state.
            useCase.state.collect {
                scope.ui {
                    header = mapper.toHeader(it.savedSearch)
                    body = mapper.toBody(it.properties)
                    footer = mapper.toFooter(it.savedSearch)
                }
            }
        }
    }

    fun moreFiltersShown() {
        tracker.showMoreFilters()
    }

    fun lessFiltersShown() {
        tracker.showLessFilters()
    }

    fun onGoToSearchResultsClicked() {
        scope.ui {
            // The saved search is opened as results sorted by newest listed. NavigateTo is emitted
            // before Finish so the results route is requested before this screen closes.
            val searchResults = router.toSearchResults(
                useCase.state.value.savedSearch,
                SortType.NEWEST_LISTED,
            )
            tracker.navigateToSearchResults(searchResults.type)
            emitCommand(PropertyAlertShortlistCommand.NavigateTo(searchResults.route))
            emitCommand(PropertyAlertShortlistCommand.Finish)
        }
    }

    fun onSnackbarDismiss() {
        snackbar = SnackbarUi.Inactive
    }

    /**
     * Ignores events whose propertyId is not in the shortlist, so an event for id 42 when the
     * shortlist holds 7 and 9 changes nothing and shows no snackbar. Each mapper field is applied
     * only when non-null, and the snackbar only appears while the screen is in the foreground.
     */
    fun onSavedPropertyEvent(
        event: SavedEvent,
        isInForeground: Boolean,
    ) {
        val properties = useCase.state.value.properties
        if (properties.isNotEmpty() && properties.any { it.id == event.propertyId }) {
            val uiMapperResult = savedEventUiMapper.process(event)
            uiMapperResult.isInList?.let { setIsInShortlist(event.propertyId, it) }
            uiMapperResult.heartActionInProgress?.let { setHeartAnimation(event.propertyId, it) }

            if (uiMapperResult.snackbarText != null && isInForeground) {
                snackbar = SnackbarUi.Active(uiMapperResult.snackbarText)
            }

            if (event.isAuthError()) {
                // On an auth error, every property is marked as not in a list, not just the one
                // the event names.
                scope.background { useCase.updateAllPropertyStates { it.copy(isInList = false) } }
            }
        }
    }

    /**
     * Goes through the use case rather than body, so the change reaches the screen via the
     * collector in init.
     */
    private fun setIsInShortlist(propertyId: Long, isInList: Boolean) {
        updatePropertyState(propertyId) {
            it.copy(isInList = isInList)
        }
    }

    /**
     * Does nothing when body is UpToDate. Card ids are strings, so the numeric id is compared as
     * text: 42L matches "42".
     */
    private fun setHeartAnimation(propertyId: Long, inProgress: Boolean) {
        (this.body as? Body.Properties)?.let { body ->
            if (body.properties.any { it.id == propertyId.toString() }) {
                // Only the rendered body changes here, not the use case state. The list is rebuilt
                // because Body.Properties is immutable, and reassigning body is what triggers
                // recomposition. It is only rewritten when some item's string id is the numeric
                // id.
                this@PropertyAlertShortlistUiModel.body = Body.Properties(body.properties.map {
                    if (it.id == propertyId.toString()) {
                        it.copy(heartActionInProgress = inProgress)
                    } else {
                        it
                    }
                })
            }
        }
    }

    /**
     * Returns at once; the transform runs later on the background context.
     */
    private fun updatePropertyState(propertyId: Long, transform: (AlertShortlistProperty) -> AlertShortlistProperty) {
        scope.background { useCase.updatePropertyState(propertyId, transform) }
    }

    private fun onPropertyClicked(position: Int, property: AlertShortlistProperty) {
        // Tracking is synchronous, while the navigation command is emitted in a ui coroutine.
        tracker.navigateToPropertyDetails(position)
        scope.ui { emitCommand(PropertyAlertShortlistCommand.NavigateTo(createPropertyDetailsRoute(property.id))) }
    }

    private fun onSaveClicked(property: AlertShortlistProperty) {
        // The spinner starts before the request. It is cleared only when onSavedPropertyEvent
        // receives a mapper result whose heartActionInProgress is set. The current isInList picks
        // the request: true unsaves, false saves.
        setHeartAnimation(property.id, inProgress = true)
        when {
            property.isInList -> unsaveProperty(property)
            else -> saveProperty(property)
        }
    }

    private fun saveProperty(property: AlertShortlistProperty) {
        scope.ui {
            // The ui coroutine suspends until the io call returns; a non-Success answer ends the
            // coroutine without tracking or feedback.
            val answer = scope.io {
                savedPropertiesUseCase.save(
                    id = property.id,
                    screenName = tracker.screenName,
                    channel = tracker.channel,
                )
            }
            if (answer is Success) {
                val result = answer.value
                tracker.saveProperty(property.transactionType)

                // Three outcomes: result with custom lists opens the lists modal; null result
                // gives a plain success snackbar; hasNoCustomLists true gives a snackbar whose
                // action creates a list. With result null, hasNoCustomLists is false, so
                // actionText and actionClicked are both null.
                val hasNoCustomLists = result?.hasNoCustomLists ?: false
                if (result != null && !hasNoCustomLists) {
                    displayListModal(
                        property = property,
                        result = result,
                        propertyWasFavourited = true,
                    )
                } else {
                    snackbar = SnackbarUi.Active(
                        message = getString(R.string.save_action_save_success),
                        actionText = getString(R.string.save_action_add_to_list).takeIf { hasNoCustomLists },
                        actionClicked = if (hasNoCustomLists) {
                            { createListAndAddProperty(property.id) }
                        } else {
                            null
                        },
                    )
                }
            }
        }
    }

    private fun unsaveProperty(property: AlertShortlistProperty) {
        scope.ui {
            // No tracking call is made on unsave, unlike saveProperty.
            val answer = scope.io {
                unsavePropertyUseCase.unsaveProperty(
                    id = property.id,
                    screenName = tracker.screenName,
                    channel = tracker.channel,
                )
            }
            if (answer is Success) {
                val result = answer.value
                // The modal opens only when the success value is a SavedPropertiesListsInfo; any
                // other value shows nothing.
                if (result is SavedPropertiesListsInfo) {
                    displayListModal(
                        property = property,
                        result = result,
                        propertyWasFavourited = false,
                    )
                }
            }
        }
    }

    private fun displayListModal(
        property: AlertShortlistProperty,
        result: SavedPropertiesListsInfo,
        propertyWasFavourited: Boolean,
    ) {
        // Launches its own ui coroutine, so the caller does not wait for the command to be
        // consumed.
        scope.ui {
            emitCommand(
                PropertyAlertShortlistCommand.ShowListsModal(
                    config = PropertyListModalConfig(
                        screenName = ScreenName.PropertyAlertShortlist,
                        channel = tracker.channel,
                        propertyId = property.id,
                        propertyWasFavourited = propertyWasFavourited,
                        maxListsReached = result.maxListsReached,
                        lists = listsMapperUi.toPropertyListsUi(result.lists),
                    ),
                ),
            )
        }
    }

    private fun createListAndAddProperty(propertyId: Long) {
        // Reached only from the snackbar action that saveProperty sets up when the user has no
        // custom lists.
        tracker.createListFromSnackbar()
        val input = ListActionContract.Input(
            action = ListActionUi.Create(propertyId),
            screenName = ScreenName.PropertyAlertShortlist,
            channel = tracker.channel,
        )
        scope.ui {
            emitCommand(
                PropertyAlertShortlistCommand.NavigateToListAction(
                    input = input,
                ),
            )
        }
    }

    private fun onEmailClicked(position: Int, enquiryInfo: PropertyEnquiryInfo) {
        tracker.navigateToEmailAgent(position = position)
        // The route carries RESULT_CODE_PROPERTY_ENQUIRY so whoever handles the enquiry result can
        // tell it apart from other results.
        scope.ui { emitCommand(PropertyAlertShortlistCommand.NavigateTo(EnquiryRoutes.createPropertyEnquiryRoute(enquiryInfo), RESULT_CODE_PROPERTY_ENQUIRY)) }
    }

    private fun onCallClicked(position: Int, property: AlertShortlistProperty) {
        tracker.clickToCall(
            position = position,
            transactionType = property.transactionType,
        )
        // Without a branch telephone number no call command is sent, though the click has already
        // been tracked.
        property.branch.telephoneNumber?.let {
            scope.ui {
                emitCommand(PropertyAlertShortlistCommand.NavigateToCall(telNumber = it))
            }
        }
    }

    private fun onEditAlertClicked(
        savedSearchId: Long,
        frequency: Frequency,
        pushNotificationEnabled: Boolean,
        transactionType: TransactionType,
        emailAlertsAvailable: Boolean,
    ) {
        tracker.navigateToEditAlerts()
        // All edit-alert arguments come from the mapper's callback and are passed into the route
        // unchanged.
        val route = SavedSearchRoute.createSavedSearchAlertRoute(
            savedSearchAlertType = SavedSearchAlertType.EditAlert(
                savedSearchId = savedSearchId,
                frequency = frequency,
                pushNotificationEnabled = pushNotificationEnabled,
                transactionType = transactionType,
                emailAlertsAvailable = emailAlertsAvailable,
            ),
        )
        scope.ui {
            emitCommand(PropertyAlertShortlistCommand.NavigateTo(route))
        }
    }

    /**
     * Tracking only; carousel position is kept by the carousel itself, not by this model.
     */
    private fun onImageCarouselSwiped(listPosition: Int, imagePosition: Int, swipeDirection: SwipeDirection) {
        tracker.swipeImageCarousel(listPosition, imagePosition, swipeDirection)
    }

    /**
     * Resolves a resource id into text through the injected StringResolver, as used by the save
     * snackbar.
     */
    private fun getString(@StringRes stringResId: Int) = stringRes.resolve(stringResId)

    class Factory(
        private val propertyAlertShortlistFactory: PropertyAlertShortlistUseCase.Factory,
        private val mapperFactory: PropertyAlertShortlistContentMapper.Factory,
        private val trackerFactory: PropertyAlertShortlistTracker.Factory,
        private val savedPropertiesUseCase: SavePropertyUseCase,
        private val unsavePropertyUseCase: UnsavePropertyUseCase,
        private val router: SavedSearchesRouter,
        private val stringRes: StringResolver,
        private val listsMapperUi: PropertyListMapperUi,
        private val dispatchers: CoroutineDispatchers,
        private val savedEventUiMapper: SavedEventUiMapper,
    ) {
        // The use case receives the raw scope, while the UI model gets a UiModelCoroutineScope
        // wrapping that same scope with the dispatchers. The tracker is built for the saved
        // search's transaction type.
        fun create(
            alertShortlist: AlertShortlist,
            scope: CoroutineScope,
            emitCommand: suspend (PropertyAlertShortlistCommand) -> Unit,
        ): PropertyAlertShortlistUiModel = PropertyAlertShortlistUiModel(
            useCase = propertyAlertShortlistFactory.create(alertShortlist, scope),
            scope = UiModelCoroutineScope(scope, dispatchers),
            tracker = trackerFactory.create(alertShortlist.savedSearch.transactionType),
            savedPropertiesUseCase = savedPropertiesUseCase,
            unsavePropertyUseCase = unsavePropertyUseCase,
            router = router,
            stringRes = stringRes,
            listsMapperUi = listsMapperUi,
            emitCommand = emitCommand,
            savedEventUiMapper = savedEventUiMapper,
            mapperFactory = mapperFactory,
        )
    }

    companion object {
        private const val RESULT_CODE_PROPERTY_ENQUIRY: Int = 6000
    }

    /**
     * Defaults give an empty title and no filters.
     */
    data class Header(
        val title: String = "",
        val filters: List<String> = listOf(),
    )

    /**
     * Either a list of gallery cards or UpToDate, which has no cards. setHeartAnimation only acts
     * on Properties.
     */
    sealed interface Body {
        data class Properties(val properties: List<PropertyUi.GalleryView>) : Body
        object UpToDate : Body
    }

    /**
     * onEditAlertsClicked defaults to a no-op, so a Footer built without it does nothing when
     * tapped.
     */
    data class Footer(
        val text: String = "",
        val onEditAlertsClicked: () -> Unit = {},
    )
}
