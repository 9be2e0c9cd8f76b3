/*
 * Ignores the loaded value and only notifies the model's tracker, so every emission, including
 * repeats, records one propertiesLoaded call.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.domain.savedproperty.SavedProperties
import kotlinx.coroutines.flow.FlowCollector

internal class PropertyListUiModelLoadedCollector(
    private val model: PropertyListUiModel,
) : FlowCollector<SavedProperties> {

    override suspend fun emit(value: SavedProperties) {
        model.tracker.propertiesLoaded()
    }
}
