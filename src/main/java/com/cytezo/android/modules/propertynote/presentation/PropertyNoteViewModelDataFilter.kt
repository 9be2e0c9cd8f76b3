/*
 * Narrows a flow of any type to the page's Data states and drops Loading and anything else. Inside
 * finish, its output feeds the success filter, which then checks the inner state.
 */
package com.cytezo.android.modules.propertynote.presentation

import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyNoteViewModelDataFilter(
    private val flow: Flow<Any>
) : Flow<PropertyNotePageUiState.Data> {
    override suspend fun collect(collector: FlowCollector<PropertyNotePageUiState.Data>) {
        flow.collect {
            if (it is PropertyNotePageUiState.Data) {
                collector.emit(it)
            }
        }
    }
}
