/*
 * Bundles saved list summaries with a flag that tells whether the list limit is reached.
 */
package com.cytezo.android.modules.savedproperty.domain.entity

data class SavedPropertiesListsInfo(
    val lists: List<PropertyListInfo>,
    val maxListsReached: Boolean
)
