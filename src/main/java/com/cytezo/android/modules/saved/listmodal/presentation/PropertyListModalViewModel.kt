/*
 * Backs a modal where the user picks which saved lists a property belongs to. It starts from state
 * mapped from the config and receives every user action through onAction. Toggling only edits the
 * selection held in state. Done compares that selection with a snapshot taken at construction and
 * passes the difference to the result use case. Every action except a toggle ends by emitting
 * Dismiss. When nothing changed, Done and Dismiss publish a saved event if the config marks the
 * property as favourited, and a save-dismissed event otherwise.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalResultUseCase
import com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalTracker
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListModalEventPublisher
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertySaveEventPublisher
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.update

class PropertyListModalViewModel(
    mapper: PropertyListModalUiMapper,
    val config: PropertyListModalConfig,
    private val propertyListModalResultUseCase: PropertyListModalResultUseCase,
    private val trackerFactory: PropertyListModalTracker.Factory,
    private val stringResolver: StringResolver,
    private val saveEventPublisher: PropertySaveEventPublisher,
    private val listModalEventPublisher: PropertyListModalEventPublisher,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<PropertyListModalUiState, PropertyListModalViewCommand>(
    initialState = mapper.configToUi(config),
    dispatchers = dispatchers,
) {
    // Stores the original state of property lists when the modal opens.
    // Used to calculate which lists were added to/removed from when Done is clicked.
    private var initialPropertyLists: List<PropertyListItemUiState> = emptyList()

    /**
     * The factory is only called on the first tracking call, so a modal closed by a path that
     * tracks nothing never creates a tracker.
     */
    private val tracker: PropertyListModalTracker by lazy {
        trackerFactory.create(config)
    }

    /**
     * This runs after the base class has set the initial state from mapper.configToUi(config), so
     * the snapshot matches what the modal first shows.
     */
    init {
        // Capture initial state for calculating added/removed lists on Done
        initialPropertyLists = _state.value.propertyLists
    }

    fun onAction(action: PropertyListModalAction) {
        when (action) {
            is PropertyListModalAction.CreateNewList -> onCreateNewList()
            is PropertyListModalAction.Done -> onDoneClicked()
            is PropertyListModalAction.ToggleSelection -> onSelectionToggled(action.listId)
            is PropertyListModalAction.Dismiss -> onDismiss()
        }
    }

    private fun onCreateNewList() {
        // Ignore if the user has already reached the max number of lists
        if (_state.value.maxListsReached) return

        // A favourited property gets a saved-only event here, as it does on Dismiss and on a Done
        // with no changes.
        if (config.propertyWasFavourited) {
            tracker.trackPropertySavedOnly()
        }

        val input = ListActionContract.Input(
            action = ListActionUi.Create(propertyToAdd = config.propertyId),
            screenName = config.screenName,
            channel = config.channel,
        )
        // Both commands go out in one call, so the create-list screen is requested with the
        // property to add while this modal closes.
        emitCommand(
            PropertyListModalViewCommand.CreateList(input = input),
            PropertyListModalViewCommand.Dismiss,
        )
    }

    private fun onDoneClicked() {
        // Example: if A started selected and B did not, and the user deselects A and selects B,
        // listsToAdd is [B] and listsToRemove is [A].
        val (listsToAdd, listsToRemove) = getAddedAndRemovedLists()
        // Toggling a list twice leaves no difference, so that case takes the same branch as
        // Dismiss and never calls the use case.
        if (listsToAdd.isEmpty() && listsToRemove.isEmpty()) {
            if (config.propertyWasFavourited) {
                tracker.trackPropertySavedOnly()
                saveEventPublisher.onPropertySaved(config.propertyId)
            } else {
                listModalEventPublisher.onSaveActionDismissed(config.propertyId)
            }
        } else {
            // The full final selection is passed along with the diff, including lists whose
            // selection did not change.
            val selectedListIds = _state.value.propertyLists
                .filter { it.isSelected }
                .map { it.id }

            propertyListModalResultUseCase(
                propertyId = config.propertyId,
                successMessage = stringResolver.getString(R.string.saved_property_list_modal_changes_saved),
                errorMessage = stringResolver.getString(
                    R.string.something_went_wrong,
                ),
                idsOfFinalSelectedLists = selectedListIds,
                idsOfListsToAddTo = listsToAdd.map { it.id },
                idsOfListsToRemoveFrom = listsToRemove.map { it.id },
            )
            tracker.trackBottomSheetDone(listsToAdd, listsToRemove)
        }

        emitCommand(PropertyListModalViewCommand.Dismiss)
    }

    // Compare initial property lists against current selection to determine changes:
    // - listsToAdd: lists that were unselected initially but are now selected
    // - listsToRemove: lists that were selected initially but are now deselected
    private fun getAddedAndRemovedLists(): Pair<List<PropertyListItemUiState>, List<PropertyListItemUiState>> {
        // associateBy keeps the last item for a repeated id, so duplicate ids collapse to one
        // entry on each side.
        val initialListsById = initialPropertyLists.associateBy { it.id }
        val currentListsById = _state.value.propertyLists.associateBy { it.id }

        val listsToAdd = mutableListOf<PropertyListItemUiState>()
        val listsToRemove = mutableListOf<PropertyListItemUiState>()

        // Only current lists are walked, so a list present at first but missing now is neither
        // added nor removed.
        currentListsById.forEach { (id, currentList) ->
            val initialList = initialListsById[id] ?: return@forEach // Skip if list wasn't in initial set
            when {
                // Was unselected → now selected: to add
                !initialList.isSelected && currentList.isSelected -> listsToAdd.add(currentList)

                // Was selected → now unselected: to remove
                initialList.isSelected && !currentList.isSelected -> listsToRemove.add(currentList)

                // No change in selection: do nothing
            }
        }
        return listsToAdd to listsToRemove
    }

    private fun onSelectionToggled(listId: String) {
        val updatedLists = _state.value.propertyLists.map { list ->
            if (list.id == listId && !list.listFull) {
                list.copy(isSelected = !list.isSelected)
            } else {
                list
            }
        }
        _state.update { it.copy(propertyLists = updatedLists) }
    }

    /**
     * Toggles made before dismissing are dropped, because no diff is computed and the use case is
     * not called.
     */
    private fun onDismiss() {
        if (config.propertyWasFavourited) {
            tracker.trackPropertySavedOnly()
            saveEventPublisher.onPropertySaved(config.propertyId)
        } else {
            listModalEventPublisher.onSaveActionDismissed(config.propertyId)
        }
        emitCommand(PropertyListModalViewCommand.Dismiss)
    }

    /**
     * Creation takes the config, which fixes the property, screen name and channel for the whole
     * life of the modal.
     */
    interface Factory {
        fun create(config: PropertyListModalConfig): PropertyListModalViewModel
    }
}
