/*
 * One saved list as shown on the hub: id, name, avatars and its saved properties.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.domain.savedproperty.ListAvatar
import com.cytezo.domain.savedproperty.SavedProperty

data class ListPreview(
    val id: String,
    val name: String,
    val avatars: List<ListAvatar>,
    val properties: List<SavedProperty>,
)
