/*
 * Drives the saved-hub preview of property lists: it starts in Loading, and its init block maps
 * the hub domain and the widget picked by the widget use case into the exposed state. User actions
 * are reported to the tracker, then passed to the callbacks given through Factory, so navigation
 * and hub-level changes happen in the owning screen. Widget actions read the current state and do
 * nothing unless it is Data.
 */
package com.cytezo.android.modules.saved.listpreview.presentation

import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain
import com.cytezo.android.modules.saved.hub.domain.SavedHubWidgetUseCase
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction
import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewTracker
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel
import com.cytezo.domain.savedproperty.SavedPropertiesModule
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ListPreviewUiModel @AssistedInject internal constructor(
    @Assisted private val domain: SavedHubDomain.Hub,
    @Assisted private val navigateTo: (NavigationContract.Input) -> Unit,
    @Assisted private val openUrl: (url: String) -> Unit,
    @Assisted private val updateHubStateByConfig: (config: PropertyListUiModel.Config) -> Unit,
    @Assisted("onRefresh") private val onRefresh: () -> Unit,
    @Assisted("onCreateListOnWidgetClick") private val onCreateListOnWidgetClick: () -> Unit,
    @Assisted private val onTopBarActionsChanged: (Set<SavedHubTopBarAction>) -> Unit,
    @Assisted private val scope: UiModelCoroutineScope,
    private val tracker: ListsPreviewTracker,
    internal val widgetUseCase: SavedHubWidgetUseCase,
    mapperFactory: ListPreviewUiMapper.Factory,
) {

    /**
     * Card clicks from rendered previews come back to onPropertyCardClick through these actions.
     */
    private val mapper = mapperFactory.create(
        actions = ListPreviewActions(
            onCardClick = ::onPropertyCardClick,
        ),
    )

    /**
     * Stays Loading until the init coroutine replaces it; consumers only see the read-only state.
     */
    private val _state = MutableStateFlow<ListPreviewUiState>(ListPreviewUiState.Loading)
    val state: StateFlow<ListPreviewUiState> = _state

    init {
        // Reports the number of lists before any mapping runs.
        tracker.savedHubLoaded(domain.lists.size)
        // The widget lookup completes before the state update, and the CreateList top bar action
        // is published only after the mapped state is set.
        scope.ui {
            _state.update {
                mapper.toUiState(
                    domain = domain,
                    widgetType = scope.io { widgetUseCase.getWidgetToShow() },
                )
            }
            onTopBarActionsChanged(setOf(SavedHubTopBarAction.CreateList))
        }
    }

    fun onViewAllClick(listId: String, listName: String, isCard: Boolean) {
        // Only this literal id selects the favourites config; any other id opens that list by id
        // and name, while isCard only goes to the tracker.
        if (listId == "FAVOURITES_LIST_ID") {
            tracker.navigateToFavourites(isCard)
            updateHubStateByConfig(PropertyListUiModel.Config.Favourites(true))
        } else {
            tracker.navigateToPropertyList(isCard)
            updateHubStateByConfig(PropertyListUiModel.Config.List(listId, listName))
        }
    }

    fun onWidgetCloseClicked() {
        // Clicks while still Loading are ignored, and a missing widget does nothing.
        val state = _state.value as? ListPreviewUiState.Data ?: return

        state.widget?.let(::dismissWidget)
    }

    fun onWidgetNavigationClicked() {
        val state = _state.value as? ListPreviewUiState.Data ?: return

        // A null widget returns early; Lists is the only case handled.
        when (state.widget ?: return) {
            SavedHubWidget.Lists -> {
                tracker.navigateToCreateList(
                    module = SavedPropertiesModule.CreateListWidget,
                    screenName = ScreenName.SavedPropertiesHub,
                )
                onCreateListOnWidgetClick()
                // The tracker and callback run first, so navigation does not wait for this write.
                scope.background {
                    widgetUseCase.markWidgetAsInteracted(SavedHubWidgetUseCase.WidgetType.LISTS)
                }
            }
        }
    }

    /**
     * Persists the interaction, records the dismissal, then removes the widget from the current
     * state.
     */
    private fun dismissWidget(widget: SavedHubWidget) {
        scope.background {
            widgetUseCase.markWidgetAsInteracted(SavedHubWidgetUseCase.WidgetType.LISTS)
        }
        tracker.listWidgetDismissed(SavedHubWidgetUseCase.WidgetType.LISTS)

        hideWidget()
    }

    /**
     * Only a Data state changes: the widget becomes null on a copy of the value read here, and the
     * list previews are kept.
     */
    fun hideWidget() {
        (_state.value as? ListPreviewUiState.Data)?.let {
            _state.update { _ ->
                it.copy(widget = null)
            }
        }
    }

    private fun onPropertyCardClick(property: SavedProperty) {
        tracker.navigateToProperty(
            channel = property.channel,
            transactionType = property.transactionType,
            isCommercial = property.isCommercial,
            isOverseas = property.isOverseas,
        )

        // Commercial or overseas properties open their url; others go to the in-app details route,
        // and coming back calls onRefresh.
        if (property.isCommercial || property.isOverseas) {
            openUrl(property.url)
        } else {
            navigateTo(
                NavigationContract.Input(
                    route = createPropertyDetailsRoute(property.id),
                    onReturn = { onRefresh() },
                ),
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            scope: UiModelCoroutineScope,
            domain: SavedHubDomain.Hub,
            navigateTo: (NavigationContract.Input) -> Unit,
            openUrl: (url: String) -> Unit,
            updateHubStateByConfig: (config: PropertyListUiModel.Config) -> Unit,
            @Assisted("onRefresh") onRefresh: () -> Unit,
            @Assisted("onCreateListOnWidgetClick") onCreateListOnWidgetClick: () -> Unit,
            onTopBarActionsChanged: (Set<SavedHubTopBarAction>) -> Unit,
        ): ListPreviewUiModel
    }
}
