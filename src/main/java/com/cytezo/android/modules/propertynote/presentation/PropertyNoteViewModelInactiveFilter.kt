/*
 * Passes on only Inactive values from the active-state flow, so the initial Active value never
 * reaches finish and only a real close request does.
 */
package com.cytezo.android.modules.propertynote.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyNoteViewModelInactiveFilter(
    private val flow: Flow<PropertyNoteViewModel.ActiveState>
) : Flow<PropertyNoteViewModel.ActiveState> {
    override suspend fun collect(collector: FlowCollector<PropertyNoteViewModel.ActiveState>) {
        flow.collect {
            if (it == PropertyNoteViewModel.ActiveState.Inactive) {
                collector.emit(it)
            }
        }
    }
}
