/*
 * Turns an untyped upstream flow into a Flow of SavedProperties by sending each collection through
 * FavouriteSavedPropertiesCollector, which keeps only favourites.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.domain.savedproperty.SavedProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavouriteSavedPropertiesFlow(private val upstream: Flow<Any?>) : Flow<SavedProperties> {
    override suspend fun collect(collector: FlowCollector<SavedProperties>) =
        upstream.collect(FavouriteSavedPropertiesCollector(collector))
}
