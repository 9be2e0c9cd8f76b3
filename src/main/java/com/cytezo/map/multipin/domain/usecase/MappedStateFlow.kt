/*
 * Turns the saved-properties flow into a flow of map state by collecting upstream through a
 * MappedStateCollector bound to the caller's collector.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.map.multipin.domain.model.MultiPinMapState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStateFlow(
    private val upstream: Flow<SavedProperties>,
    private val interactor: ListMapInteractor,
) : Flow<MultiPinMapState> {

    override suspend fun collect(collector: FlowCollector<MultiPinMapState>) {
        upstream.collect(
            MappedStateCollector(interactor).apply {
                this.downstream = collector
            },
        )
    }
}
