/*
 * Callback receiving the channel, total count and page index once saved properties load.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.android.modules.propertysearch.domain.entity.Channel

interface SavedPropertiesLoadedListener {
    fun onSavedPropertiesLoaded(channel: Channel, total: Int, pageIndex: Int)
}
