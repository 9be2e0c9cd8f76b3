/*
 * Turns every upstream Data value into an Inactive signal, so a successful page state closes the
 * screen through the same finish channel as a back press.
 */
package com.cytezo.android.modules.propertynote.presentation

import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyNoteViewModelInactiveMapper(
    private val flow: Flow<PropertyNotePageUiState.Data>
) : Flow<PropertyNoteViewModel.ActiveState> {
    override suspend fun collect(collector: FlowCollector<PropertyNoteViewModel.ActiveState>) {
        flow.collect {
            collector.emit(PropertyNoteViewModel.ActiveState.Inactive)
        }
    }
}
