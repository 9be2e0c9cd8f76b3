/*
 * Drives a modal where a property can be unsaved or added to and removed from saved lists. The
 * first UI state is mapped from the config. When the config requires loading, init fetches list
 * info and either dismisses and reports an auth error or merges the result into state. Each user
 * action logs a tracker event, starts the use-case call in a background block and then emits
 * Dismiss.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

import com.cytezo.android.modules.saved.PropertyAndListUseCase
import com.cytezo.android.modules.saved.listaction.presetation.ListActionUi
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.ListModalConfig
import com.cytezo.android.modules.saved.listmodal.domain.ListModalTracker
import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewDomain
import com.cytezo.android.modules.savedproperty.domain.PropertyListsInfoUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventPublisher
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class ListModalViewModel(
    private val listModalUseCase: PropertyListsInfoUseCase,
    private val mapper: ListModalUiMapper,
    private val savedPropertyUseCase: UnsavePropertyUseCase,
    private val propertyListUseCase: PropertyAndListUseCase,
    private val eventPublisher: SavedPropertyEventPublisher,
    private val trackerFactory: ListModalTracker.Factory,
    val config: ListModalConfig,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<ListModalUiState, ListModalViewCommand>(mapper.configToUi(config), dispatchers) {

    fun interface Factory {
        fun create(config: ListModalConfig): ListModalViewModel
    }

    /**
     * Lazy, so the tracker is built from the config on the first action that logs an event.
     */
    private val tracker by lazy { trackerFactory.create(config) }

    fun onUnsave() {
        tracker.unsaveProperty()

        background {
            savedPropertyUseCase.unsaveProperty(config.propertyId)
        }

        // Dismiss follows the call that starts the unsave, and this method does not await that
        // work, so the modal closes without a result from it.
        emitCommand(ListModalViewCommand.Dismiss)
    }

    fun onAddPropertyToList(listId: String, listName: String) {
        tracker.propertyAddedToList()

        background {
            propertyListUseCase.addPropertyToList(listId, config.propertyId, listName)
        }

        emitCommand(ListModalViewCommand.Dismiss)
    }

    fun onRemovePropertyFromList(listId: String, listName: String) {
        tracker.removePropertyFromList()

        background {
            propertyListUseCase.removePropertyFromList(listId, config.propertyId, listName)
        }

        emitCommand(ListModalViewCommand.Dismiss)
    }

    fun createList() {
        tracker.navigateToCreateList()

        // Two commands are emitted in order. CreateList carries a Create action for this property
        // plus the screen name and channel from the config, and Dismiss then closes this modal.
        emitCommand(
            ListModalViewCommand.CreateList(
                ListActionContract.Input(
                    ListActionUi.Create(config.propertyId),
                    config.screenName,
                    config.channel,
                ),
            ),
            ListModalViewCommand.Dismiss,
        )
    }

    init {
        // Any other config keeps the state built by configToUi and does no fetch.
        if (config is ListModalConfig.LoadingRequired) {
            ui {
                val domain = io {
                    listModalUseCase.getInfo()
                }

                // On an unauthorised result, dismiss and report the auth error
                if (domain == ListsPreviewDomain.Unauthorised) {
                    emitCommand(ListModalViewCommand.Dismiss)
                    eventPublisher.onLoadingListsAuthError()
                } else {
                    // The update reads the current state, so fields already set from the config
                    // are passed to the mapper along with the domain and listId.
                    _state.value = mapper.updateState(_state.value, domain, config.listId)
                }
            }
        }
    }
}
