/*
 * Passes dismissible errors collected from a flow on to the view model's error handler.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError
import kotlinx.coroutines.flow.FlowCollector

internal class DismissibleErrorCollector(
    private val viewModel: MultiPinMapViewModel,
) : FlowCollector<MultiPinDismissibleError?> {
    override suspend fun emit(error: MultiPinDismissibleError?) {
        // A null emission means there is no error, so it is skipped and the handler only ever
        // receives real errors.
        error?.let(viewModel::onDismissibleError)
    }
}
