/*
 * Defines the events raised around saving properties: adding to a list, adding to or removing from
 * favourites, the list modal result, renaming or creating a list, and dismissal. Every event
 * carries a propertyId, and the list-wide events fill it with INVALID_PROPERTY_ID. The failure
 * variants also implement SavedErrorEvent, which lets isAuthError find an unauthorised cause
 * without matching each failure type.
 */
package com.cytezo.domain.savedproperty

/**
 * Used by ListRenamed and ListCreated, which concern a list rather than one property.
 */
private const val INVALID_PROPERTY_ID = -1L

sealed interface SavedEvent {

    val propertyId: Long

    /**
     * True for any SavedErrorEvent whose cause is Unauthorised, or for a PropertyListModalResult
     * that flagged an auth error. Every other event gives false. For example,
     * AddToFavouritesFailure(1, Unauthorised) gives true, while the same event with Api gives
     * false.
     */
    fun isAuthError(): Boolean = when (this) {
        is SavedErrorEvent -> error == SavePropertyError.Unauthorised
        is PropertyListModalResult -> authErrorEncountered
        else -> false
    }

    data class AddToListAttempt(
        override val propertyId: Long,
        val listId: String,
        val listName: String
    ) : SavedEvent

    data class AddToListSuccess(
        override val propertyId: Long,
        val listId: String,
        val listName: String
    ) : SavedEvent

    /**
     * It implements both interfaces, so isAuthError takes the SavedErrorEvent branch for it.
     */
    data class AddToListFailure(
        override val propertyId: Long,
        val listId: String,
        val listName: String,
        override val error: SavePropertyError
    ) : SavedEvent, SavedErrorEvent

    @Deprecated("Event now redundant with introduction of heart loading state")
    data class RemoveFromFavouritesAttempt(
        override val propertyId: Long
    ) : SavedEvent

    data class RemoveFromFavouritesSuccess(
        override val propertyId: Long
    ) : SavedEvent

    data class RemoveFromFavouritesFailure(
        override val propertyId: Long,
        override val error: SavePropertyError
    ) : SavedEvent, SavedErrorEvent

    @Deprecated("Event now redundant with introduction of heart loading state")
    data class AddToFavouritesAttempt(
        override val propertyId: Long,
    ) : SavedEvent

    data class AddToFavouritesSuccess(
        override val propertyId: Long,
    ) : SavedEvent

    data class AddToFavouritesFailure(
        override val propertyId: Long,
        override val error: SavePropertyError
    ) : SavedEvent, SavedErrorEvent

    /**
     * listsContainingProperty is private, so callers read it only through the two derived flags
     * below.
     */
    data class PropertyListModalResult(
        override val propertyId: Long,
        private val listsContainingProperty: Set<String>,
        val resultMessage: String,
        val authErrorEncountered: Boolean
    ) : SavedEvent {
        val propertyIsInList: Boolean get() = listsContainingProperty.isNotEmpty()
        /**
         * Lists {FAVOURITES_LIST_ID, "abc"} make both flags true. {"abc"} makes propertyIsInList
         * true and propertyIsFavourite false. An empty set makes both false.
         */
        val propertyIsFavourite: Boolean get() = listsContainingProperty.contains(FAVOURITES_LIST_ID)
    }

    data class ListRenamed(
        val listId: String,
        val newListName: String
    ) : SavedEvent {
        /**
         * Renames apply to a whole list rather than one property, so INVALID_PROPERTY_ID fills the
         * required propertyId.
         */
        override val propertyId: Long = INVALID_PROPERTY_ID

    }

    data class ListCreated(
        val failedToMakeCollaborative: Boolean = false
    ) : SavedEvent {
        /**
         * List creation has no single property, so INVALID_PROPERTY_ID fills propertyId.
         */
        override val propertyId: Long = INVALID_PROPERTY_ID

    }

    data class SaveActionDismissed(override val propertyId: Long) : SavedEvent
}
