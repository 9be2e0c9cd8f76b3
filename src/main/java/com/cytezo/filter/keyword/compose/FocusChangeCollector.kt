/*
 * Adapts a Boolean flow into focus callbacks by passing each emitted value straight to
 * onFocusChange.
 */
package com.cytezo.filter.keyword.compose

import kotlinx.coroutines.flow.FlowCollector

private class FocusChangeCollector(
    private val onFocusChange: (Boolean) -> Unit,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onFocusChange(value)
    }
}
