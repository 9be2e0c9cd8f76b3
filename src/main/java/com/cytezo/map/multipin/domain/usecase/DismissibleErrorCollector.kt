/*
 * Forwards each saved-properties update as a dismissible error when the interactor's mapper yields
 * one, and drops null results.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError

import kotlinx.coroutines.flow.FlowCollector

internal class DismissibleErrorCollector(
    private val interactor: ListMapInteractor,
) : FlowCollector<SavedProperties> {
    /**
     * Set before collection begins, because an emit before then throws.
     */
    lateinit var downstream: FlowCollector<MultiPinDismissibleError>

    override suspend fun emit(value: SavedProperties) {
        interactor.mapper.toDismissibleError(value)?.let {
            downstream.emit(it)
        }
    }
}
