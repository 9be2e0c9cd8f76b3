/*
 * Models the messages sent after list actions, each naming the list by String id.
 */
package com.cytezo.android.modules.saved.listaction.domain

/**
 * Each failed variant carries the same property and list ids as its success counterpart, so
 * collectors can match them.
 */
interface PropertyListEvent {
    data class CreateList(val listId: String) : PropertyListEvent

    data class PropertyAddedToList(val propertyId: Long, val listId: String) : PropertyListEvent

    data class PropertyAddedToListFailed(val propertyId: Long, val listId: String) : PropertyListEvent

    data class PropertyRemovedFromList(val propertyId: Long, val listId: String) : PropertyListEvent

    data class PropertyRemovedFromListFailed(val propertyId: Long, val listId: String) : PropertyListEvent
}
