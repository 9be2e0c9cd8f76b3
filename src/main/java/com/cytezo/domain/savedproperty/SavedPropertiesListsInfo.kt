/*
 * Lists the user's property lists with a flag for the list limit; it also serves as an unsave
 * result.
 */
package com.cytezo.domain.savedproperty

data class SavedPropertiesListsInfo(
    val lists: List<PropertyListInfo>,
    val maxListsReached: Boolean
) : UnsavePropertyResult {
    /**
     * Also true when lists is empty.
     */
    val hasNoCustomLists: Boolean
        get() = lists.all { it.isFavourites }
}
