/*
 * Wraps an upstream SavedProperties flow so that collecting it sends every value through
 * PropertyListUiModelFilterCollector, which drops values whose total is null.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import com.cytezo.domain.savedproperty.SavedProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PropertyListUiModelFilterFlow(
    private val flow: Flow<SavedProperties>,
) : Flow<SavedProperties> {

    /**
     * Each call to collect collects the upstream once, through a fresh filtering wrapper around
     * the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<SavedProperties>) {
        flow.collect(PropertyListUiModelFilterCollector(collector))
    }
}
