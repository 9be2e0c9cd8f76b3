/*
 * Maps every saved-properties update into map state through the interactor's mapper and passes it
 * downstream without filtering.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.map.multipin.domain.model.MultiPinMapState

import kotlinx.coroutines.flow.FlowCollector

internal class MappedStateCollector(
    private val interactor: ListMapInteractor,
) : FlowCollector<SavedProperties> {
    /**
     * Must be assigned before emit, which MappedStateFlow does.
     */
    lateinit var downstream: FlowCollector<MultiPinMapState>

    override suspend fun emit(value: SavedProperties) {
        downstream.emit(interactor.mapper.propertyListToDomain(value))
    }
}
