/*
 * Collects the outcomes of saving, unsaving, list and modal actions on properties into one
 * in-process stream and fans it out to subscribers. Each publisher method wraps its arguments in a
 * StateMetaEvent tagged with a property id, a list id or both. It then emits that event from a
 * coroutine on the shared scope, so the call returns before delivery. Subscribers read the same
 * shared flow through three views: every event, the events for one property, or favourite on/off
 * changes taken from a few event kinds. The flow keeps no replay, so a subscriber sees only events
 * emitted after it starts collecting.
 */
package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.domain.savedproperty.FavouriteStatusEvent
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedEvent
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * One instance acts as every publisher interface and as the subscribable side, so publishers and
 * subscribers must hold the same instance for events to reach them.
 */
class SavedPropertyEventQueue(
    private val dispatchers: CoroutineDispatchers,
) : PropertySaveEventPublisher,
    PropertyUnsaveEventPublisher,
    PropertyListEventPublisher,
    PropertyListModalEventPublisher,
    DismissableSaveActionEventPublisher,
    SavedPropertyEventSubscribable {

    /**
     * Built with default arguments, so there is no replay and no extra buffer. Emit suspends until
     * every current collector has taken the event, and with no collector the event is simply
     * dropped.
     */
    private val _events = MutableSharedFlow<StateMetaEvent>()
    /**
     * Strips the id tags, so collectors get every event kind, including attempts and failures.
     */
    override fun getEvents(): Flow<SavedEvent> = _events.map { it.event }

    /**
     * One scope on a single-lane view of the io dispatcher, so publishes run one at a time and
     * arrive in call order. Dispatchers.Unconfined can't be limited, but it runs each publish at
     * once in the caller, so in call order too. Nothing here cancels them.
     */
    private val scope: CoroutineScope = CoroutineScope(
        if (dispatchers.io == Dispatchers.Unconfined) dispatchers.io else dispatchers.io.limitedParallelism(1)
    )

    // List events are delivered regardless of the property they were raised for.
    override fun eventsForProperty(propertyId: Long): Flow<SavedEvent> =
        _events.filter {
            // The check uses the wrapper's propertyId tag, not a field of the event. With
            // propertyId 7, AddToFavouritesSuccess(7) and ListRenamed pass, while
            // AddToFavouritesSuccess(8) is dropped.
            it.event is SavedEvent.ListCreated ||
                it.event is SavedEvent.ListRenamed ||
                it.propertyId == propertyId
        }
            .map { it.event }

    /**
     * Only events that settle the favourite state count: success events map to true or false, and
     * a modal result supplies its own propertyIsFavourite. Attempts, failures, list events and
     * dismissals yield null and are skipped. For example, onUnsaveSuccess(42) reaches collectors
     * as FavouriteStatusEvent(42, false).
     */
    override fun favouriteStatusEvents(): Flow<FavouriteStatusEvent> =
        _events.map { it.event }
            .mapNotNull { event ->
                when (event) {
                    is SavedEvent.AddToFavouritesSuccess -> FavouriteStatusEvent(event.propertyId, true)
                    is SavedEvent.RemoveFromFavouritesSuccess -> FavouriteStatusEvent(event.propertyId, false)
                    is SavedEvent.PropertyListModalResult -> FavouriteStatusEvent(
                        event.propertyId,
                        event.propertyIsFavourite,
                    )
                    else -> null
                }
            }

    /**
     * Attempt, success and failure are separate calls, and favouriteStatusEvents reacts only to
     * success, so an attempt alone changes no favourite state.
     */
    override fun onSavedAttempt(propertyId: Long) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.AddToFavouritesAttempt(propertyId),
                ),
            )
        }
    }

    override fun onPropertySaved(propertyId: Long) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.AddToFavouritesSuccess(propertyId),
                ),
            )
        }
    }

    /**
     * The error travels inside the event; favouriteStatusEvents ignores failures.
     */
    override fun onSavedFailed(propertyId: Long, error: SavePropertyError) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.AddToFavouritesFailure(propertyId, error),
                ),
            )
        }
    }

    /**
     * Mirrors onSavedAttempt for removal; only the later success call flips the favourite flag.
     */
    override fun onUnsavedAttempt(propertyId: Long) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.RemoveFromFavouritesAttempt(propertyId),
                ),
            )
        }
    }

    override fun onUnsaveSuccess(propertyId: Long) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.RemoveFromFavouritesSuccess(propertyId),
                ),
            )
        }
    }

    override fun onUnsaveFailed(propertyId: Long, error: SavePropertyError) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.RemoveFromFavouritesFailure(propertyId, error),
                ),
            )
        }
    }

    /**
     * Tagged only with the list id, yet eventsForProperty still delivers it to every property's
     * subscribers because it matches on the event type.
     */
    override fun onCreateList(listId: String) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    listId = listId,
                    event = SavedEvent.ListCreated(),
                ),
            )
        }
    }

    /**
     * Emits the same ListCreated kind as onCreateList, differing only by the true argument, so
     * handlers for list creation see both.
     */
    override fun onCreateListShareFailed(listId: String) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    listId = listId,
                    event = SavedEvent.ListCreated(true),
                ),
            )
        }
    }

    /**
     * Carries no property tag and is delivered to per-property subscribers only through the
     * ListRenamed type rule.
     */
    override fun onRenameList(listId: String, listName: String) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    listId = listId,
                    event = SavedEvent.ListRenamed(listId, listName),
                ),
            )
        }
    }

    /**
     * Tagged with both ids, but the filters here use only the property tag, so it reaches
     * subscribers for this property.
     */
    override fun onPropertyAddedToList(propertyId: Long, listId: String, listName: String) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    listId = listId,
                    event = SavedEvent.AddToListSuccess(
                        propertyId = propertyId,
                        listId = listId,
                        listName = listName,
                    ),
                ),
            )
        }
    }

    /**
     * Reaches per-property subscribers through its property tag; the list id and name travel only
     * inside the event.
     */
    override fun onPropertyAddedToListFailed(propertyId: Long, listId: String, listName: String, error: SavePropertyError) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.AddToListFailure(
                        propertyId = propertyId,
                        listId = listId,
                        listName = listName,
                        error = error,
                    ),
                ),
            )
        }
    }

    /**
     * This is the only event whose favourite flag is read from the event itself rather than
     * implied by its kind.
     */
    override fun onPropertyListModalResult(
        propertyId: Long,
        listsContainingProperty: Set<String>,
        resultMessage: String,
        authErrorEncountered: Boolean,
    ) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.PropertyListModalResult(
                        propertyId = propertyId,
                        listsContainingProperty = listsContainingProperty,
                        resultMessage = resultMessage,
                        authErrorEncountered = authErrorEncountered,
                    ),
                ),
            )
        }
    }

    /**
     * Tagged with the property, so it reaches that property's subscribers, while
     * favouriteStatusEvents skips it.
     */
    override fun onSaveActionDismissed(propertyId: Long) {
        scope.launch {
            _events.emit(
                StateMetaEvent(
                    propertyId = propertyId,
                    event = SavedEvent.SaveActionDismissed(propertyId),
                ),
            )
        }
    }
}
