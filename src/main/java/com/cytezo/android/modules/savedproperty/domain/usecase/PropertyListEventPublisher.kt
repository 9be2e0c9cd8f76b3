package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.domain.savedproperty.SavePropertyError

/**
 * Tells subscribers about lists being created or renamed and properties added to them.
 */
interface PropertyListEventPublisher {
    fun onCreateList(listId: String)
    fun onCreateListShareFailed(listId: String)
    fun onRenameList(listId: String, listName: String)
    fun onPropertyAddedToList(propertyId: Long, listId: String, listName: String)
    fun onPropertyAddedToListFailed(propertyId: Long, listId: String, listName: String, error: SavePropertyError)
}
