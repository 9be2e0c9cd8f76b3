/*
 * Turns SavedHubDomain results into SavedHubUiState values for the saved-properties screen. A Hub
 * result becomes a SavedHub that holds a list-preview UI model. When that model calls back with a
 * Config, a SavedList is built and pushed through updateHubState. The favourites path and the
 * single-list path build a SavedList directly through createList. Every callback given at assisted
 * construction is passed on unchanged into the UI models the factories create. Each model also
 * gets its own UiModelCoroutineScope, which wraps the caller's scope with the injected
 * dispatchers.
 */
package com.cytezo.android.modules.saved.hub.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain.Hub
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState.SavedList
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiModel
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel.Config
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope

class SavedHubUiStateMapper @AssistedInject constructor(
    @Assisted private val updateHubState: (SavedHubUiState) -> Unit,
    @Assisted private val onSort: (SavedHubViewCommand.Sort) -> Unit,
    @Assisted private val onFilter: (SavedHubViewCommand.Filters) -> Unit,
    @Assisted private val navigateTo: (NavigationContract.Input) -> Unit,
    @Assisted("openUrl") private val openUrl: (String) -> Unit,
    @Assisted("share") private val share: (String) -> Unit,
    @Assisted("navigateToCall") private val navigateToCall: (String) -> Unit,
    @Assisted("onCreateListOnWidgetClick") private val onCreateListOnWidgetClick: () -> Unit,
    @Assisted private val onSnackbarChanged: (SnackbarUi?) -> Unit,
    @Assisted("onRefresh") private val onRefresh: () -> Unit,
    @Assisted("onBackPressed") private val onBackPressed: () -> Unit,
    @Assisted private val onTopBarActionsChanged: (Set<SavedHubTopBarAction>) -> Unit,
    @Assisted("onTitleChanged") private val onTitleChanged: (String) -> Unit,
    @Assisted private val onDisplayUnsaveModal: (SavedHubViewCommand.ShowPropertyListModal) -> Unit,
    private val hubUiModelFactory: ListPreviewUiModel.Factory,
    private val listUiModelFactory: PropertyListUiModel.Factory,
    private val dispatchers: CoroutineDispatchers,
    private val stringRes: StringResolver,
) {
    /**
     * The when is exhaustive over SavedHubDomain. Error, Unauthorised and Empty map to states of
     * the same name with no UI model, so the scope is only used for Favourites and Hub.
     */
    fun mapFromDomainToUiState(domain: SavedHubDomain, scope: CoroutineScope): SavedHubUiState = when (domain) {
        SavedHubDomain.Error -> SavedHubUiState.Error
        SavedHubDomain.Favourites -> favouritePropertiesList(scope)
        is SavedHubDomain.Hub -> buildSavedHubState(scope, domain)
        SavedHubDomain.Unauthorised -> SavedHubUiState.Unauthorised
        SavedHubDomain.Empty -> SavedHubUiState.Empty
    }

    /**
     * The returned SavedHub always starts with an empty set of top bar actions. The
     * updateHubStateByConfig lambda does not run here. It runs later, whenever the preview model
     * invokes it. It then replaces the whole screen state through updateHubState instead of
     * returning a value.
     */
    private fun buildSavedHubState(
        scope: CoroutineScope,
        domain: Hub,
    ) = SavedHubUiState.SavedHub(
        uiModel = hubUiModelFactory.create(
            scope = UiModelCoroutineScope(scope, dispatchers),
            domain = domain,
            navigateTo = navigateTo,
            openUrl = openUrl,
            updateHubStateByConfig = { config ->
                val listTitle = when (config) {
                    is Config.Favourites -> stringRes.resolve(R.string.favourites_header_text)
                    is Config.List -> config.listTitle
                }
                updateHubState(
                    SavedHubUiState.SavedList(
                        listId = (config as? Config.List)?.listId,
                        screenTitle = listTitle,
                        uiModel = listUiModelFactory.create(
                            config = config,
                            onSort = onSort,
                            onFilter = onFilter,
                            navigateTo = navigateTo,
                            openUrl = openUrl,
                            share = share,
                            navigateToCall = navigateToCall,
                            onSnackbarChanged = onSnackbarChanged,
                            onCreateListOnWidgetClick = onCreateListOnWidgetClick,
                            onBackPressed = onBackPressed,
                            onTopBarActionsChanged = onTopBarActionsChanged,
                            onTitleChanged = onTitleChanged,
                            onDisplayUnsaveModal = onDisplayUnsaveModal,
                            scope = UiModelCoroutineScope(
                                scope = scope,
                                dispatchers = dispatchers,
                            ),
                        ),
                        topBarActions = emptySet(),
                    ),
                )
            },
            onRefresh = onRefresh,
            onCreateListOnWidgetClick = onCreateListOnWidgetClick,
            onTopBarActionsChanged = onTopBarActionsChanged,
        ),
        topBarActions = emptySet(),
    )

    /**
     * The favourites state built here uses Config.Favourites with userHasLists set to false. Its
     * title is saved_properties_header_text, which is a different string from the
     * favourites_header_text used when favourites are opened from the hub.
     */
    private fun favouritePropertiesList(scope: CoroutineScope) = createList(
        listConfig = Config.Favourites(userHasLists = false),
        scope = scope,
        listId = null,
        listTitle = stringRes.resolve(R.string.saved_properties_header_text),
        topBarActions = emptySet(),
    )

    /**
     * Public entry for opening one list by its id. No title is known here, so both Config.List and
     * screenTitle get an empty string. The same listId goes into both the config and the state.
     */
    fun specificList(
        scope: CoroutineScope,
        listId: String,
    ) = createList(
        listConfig = Config.List(listId, ""),
        scope = scope,
        listId = listId,
        listTitle = "",
        topBarActions = emptySet(),
    )

    /**
     * Shared builder for SavedList states. Each call creates a new PropertyListUiModel and a new
     * UiModelCoroutineScope over the given scope, so separate SavedList states never share a
     * model. The scope argument is not used directly as the model's scope.
     */
    private fun createList(
        listConfig: Config,
        scope: CoroutineScope,
        listId: String?,
        listTitle: String,
        topBarActions: Set<SavedHubTopBarAction>,
    ) = SavedList(
        listId = listId,
        screenTitle = listTitle,
        uiModel = listUiModelFactory.create(
            config = listConfig,
            onSort = onSort,
            onFilter = onFilter,
            navigateTo = navigateTo,
            openUrl = openUrl,
            share = share,
            navigateToCall = navigateToCall,
            onSnackbarChanged = onSnackbarChanged,
            onCreateListOnWidgetClick = onCreateListOnWidgetClick,
            onBackPressed = onBackPressed,
            onTopBarActionsChanged = onTopBarActionsChanged,
            onTitleChanged = onTitleChanged,
            onDisplayUnsaveModal = onDisplayUnsaveModal,
            scope = UiModelCoroutineScope(
                scope = scope,
                dispatchers = dispatchers,
            ),
        ),
        topBarActions = topBarActions,
    )

    /**
     * Counts how many of the three filter dimensions are set to something other than Any. It
     * returns null instead of zero when none are set.
     */
    fun mapFilterBadgeCount(
        transaction: SavedPropertyTransactionUi,
        channel: SavedPropertyChannelUi,
        location: SavedPropertyLocationUi,
    ): Int? {
        // Each filter set to Any is turned into null so that listOfNotNull drops it. For example,
        // a non-Any transaction, channel Any and a non-Any location leave two entries.
        val savedFilterFids = listOfNotNull(
            if (transaction == SavedPropertyTransactionUi.Any) null else transaction,
            if (channel == SavedPropertyChannelUi.Any) null else channel,
            if (location == SavedPropertyLocationUi.Any) null else location,
        )
        // takeIf turns a count of 0 into null. With all three filters on Any the result is null;
        // with the example above it is 2, and the largest possible value is 3.
        return savedFilterFids.size.takeIf { it > 0 }
    }

    /**
     * Dagger generates the implementation of this interface. Each qualifier string here must match
     * the one on the constructor parameter of the same type, or the generated code will not
     * compile.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Parameters are matched to the constructor by type and qualifier, not by position. That
         * is why onSnackbarChanged and onCreateListOnWidgetClick can appear here in a different
         * order than in the constructor.
         */
        fun create(
            updateHubState: (SavedHubUiState) -> Unit,
            onSort: (SavedHubViewCommand.Sort) -> Unit,
            onFilter: (SavedHubViewCommand.Filters) -> Unit,
            navigateTo: (NavigationContract.Input) -> Unit,
            @Assisted("openUrl") openUrl: (String) -> Unit,
            @Assisted("share") share: (String) -> Unit,
            @Assisted("navigateToCall") navigateToCall: (String) -> Unit,
            onSnackbarChanged: (SnackbarUi?) -> Unit,
            @Assisted("onRefresh") onRefresh: () -> Unit,
            @Assisted("onCreateListOnWidgetClick") onCreateListOnWidgetClick: () -> Unit,
            @Assisted("onBackPressed") onBackPressed: () -> Unit,
            onTopBarActionsChanged: (Set<SavedHubTopBarAction>) -> Unit,
            @Assisted("onTitleChanged") onTitleChanged: (String) -> Unit,
            onDisplayUnsaveModal: (SavedHubViewCommand.ShowPropertyListModal) -> Unit,
        ): SavedHubUiStateMapper
    }
}
