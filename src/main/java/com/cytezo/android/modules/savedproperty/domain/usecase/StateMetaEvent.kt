package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.domain.savedproperty.SavedEvent

/**
 * An event on the saved-property queue with the property and list it was raised for, which the
 * queue filters on before handing subscribers the event alone.
 */
internal data class StateMetaEvent(
    val propertyId: Long? = null,
    val listId: String? = null,
    val event: SavedEvent,
)
