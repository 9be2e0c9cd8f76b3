/*
 * Turns each publisher call into a PropertyListEvent and emits it on one shared flow that
 * subscribers collect. Every call starts its own coroutine on the io dispatcher and returns at
 * once, without waiting for the emit.
 */
package com.cytezo.android.modules.saved.listaction.domain

import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PropertyListEventQueue(
    private val dispatchers: CoroutineDispatchers,
) : PropertyListEventPublisher, PropertyListEventSubscribable {

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted with no collectors is lost.
     */
    private val _events = MutableSharedFlow<PropertyListEvent>()
    override val events = _events as Flow<PropertyListEvent>
    /**
     * The getter builds a new scope on each access, so every launch runs in a separate scope with
     * no shared job to cancel.
     */
    private val scope: CoroutineScope get() = CoroutineScope(dispatchers.io)

    /**
     * Two calls in a row run as separate coroutines, so their events may reach collectors in
     * either order.
     */
    override fun propertyAddedToList(propertyId: Long, listId: String) {
        scope.launch {
            _events.emit(PropertyListEvent.PropertyAddedToList(propertyId, listId))
        }
    }

    override fun propertyAddedToListFailed(propertyId: Long, listId: String) {
        scope.launch {
            _events.emit(PropertyListEvent.PropertyAddedToListFailed(propertyId, listId))
        }
    }

    override fun propertyRemovedFromList(propertyId: Long, listId: String) {
        scope.launch {
            _events.emit(PropertyListEvent.PropertyRemovedFromList(propertyId, listId))
        }
    }

    override fun propertyRemovedFromListFailed(propertyId: Long, listId: String) {
        scope.launch {
            _events.emit(PropertyListEvent.PropertyRemovedFromListFailed(propertyId, listId))
        }
    }

    override fun createList(listId: String) {
        scope.launch {
            _events.emit(PropertyListEvent.CreateList(listId))
        }
    }
}
