/*
 * Acts as a filtering decorator used by PropertyListUiModelFilterFlow. Each upstream value is
 * checked and forwarded to the wrapped collector in arrival order.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.domain.savedproperty.SavedProperties
import kotlinx.coroutines.flow.FlowCollector

internal class PropertyListUiModelFilterCollector(
    private val collector: FlowCollector<SavedProperties>,
) : FlowCollector<SavedProperties> {

    // Only passes on results whose total is known.
    override suspend fun emit(value: SavedProperties) {
        // A value with a null total is dropped silently and nothing is buffered, so the next value
        // with a known total is the first one seen downstream.
        if (value.total != null) {
            collector.emit(value)
        }
    }
}
