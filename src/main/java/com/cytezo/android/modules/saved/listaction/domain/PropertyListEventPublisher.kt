/*
 * Lists the write side of property list events, one call per event type.
 */
package com.cytezo.android.modules.saved.listaction.domain

interface PropertyListEventPublisher {
    /**
     * Only this call takes no property id.
     */
    fun createList(listId: String)
    fun propertyAddedToList(propertyId: Long, listId: String)
    fun propertyAddedToListFailed(propertyId: Long, listId: String)
    fun propertyRemovedFromList(propertyId: Long, listId: String)
    fun propertyRemovedFromListFailed(propertyId: Long, listId: String)
}
