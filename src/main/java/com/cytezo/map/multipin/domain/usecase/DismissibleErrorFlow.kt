/*
 * Adapts the saved-properties flow into a flow of mapped dismissible errors by collecting upstream
 * through a new DismissibleErrorCollector on each call.
 */
package com.cytezo.map.multipin.domain.usecase

import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DismissibleErrorFlow(
    private val upstream: Flow<SavedProperties>,
    private val interactor: ListMapInteractor,
) : Flow<MultiPinDismissibleError> {

    override suspend fun collect(collector: FlowCollector<MultiPinDismissibleError>) {
        upstream.collect(
            DismissibleErrorCollector(interactor).apply {
                this.downstream = collector
            },
        )
    }
}
