package com.cytezo.android.modules.savedproperty.presentation.model

/**
 * One row of a saved-properties list: a property card, or the loader shown at the end while more
 * pages can be loaded. The id keys the row in the list.
 */
sealed interface SavedPropertyListItemUi {
    val id: Long

    data object Loader : SavedPropertyListItemUi {
        override val id: Long = LOADER_ID
    }

    data class Property(
        override val id: Long,
        val bedrooms: Int?,
        val bathrooms: Int?,
        val propertyType: String,
        val propertyAddress: String,
        val addedOrReduced: String?,
        val userStatus: String?,
        val offMarketInformation: String?,
        val isStillOnMarket: Boolean,
        val logoUrl: String?,
        val isBranchLogoSquare: Boolean,
        val images: List<String>,
        val priceInfo: SavedPropertyPriceInfoUi,
        val actions: SavedPropertyCardActions,
        val isCallButtonEnabled: Boolean,
        val isMessageButtonEnabled: Boolean,
        val note: NoteUi,
        val isNegotiation: Boolean,
        val heartActionInProgress: Boolean = false,
    ) : SavedPropertyListItemUi
}

/**
 * Property ids are positive, so the loader's key never clashes with a card's.
 */
private const val LOADER_ID = -1L
