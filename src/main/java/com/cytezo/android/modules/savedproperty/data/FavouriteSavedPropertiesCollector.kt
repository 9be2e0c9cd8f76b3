/*
 * Filters each SavedProperties value from an upstream flow so only favourite properties reach the
 * downstream collector. Upstream values must be SavedProperties, or the cast throws.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.domain.savedproperty.SavedProperties
import kotlinx.coroutines.flow.FlowCollector

internal class FavouriteSavedPropertiesCollector<T>(
    private val collector: FlowCollector<SavedProperties>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val collabData = (value as SavedProperties)
            .let { it.copy(propertiesInput = it.properties.filter { property -> property.isFavourite }) }
        collector.emit(collabData)
    }
}
