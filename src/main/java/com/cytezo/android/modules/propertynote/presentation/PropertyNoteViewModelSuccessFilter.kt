/*
 * Keeps only Data states whose inner state is Success and passes each one on unchanged. Data
 * states with any other inner state are dropped, so they never close the page through finish.
 */
package com.cytezo.android.modules.propertynote.presentation

import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyNoteViewModelSuccessFilter(
    private val flow: Flow<PropertyNotePageUiState.Data>
) : Flow<PropertyNotePageUiState.Data> {
    override suspend fun collect(collector: FlowCollector<PropertyNotePageUiState.Data>) {
        flow.collect {
            if (it.state is PropertyNotePageUiState.Data.State.Success) {
                collector.emit(it)
            }
        }
    }
}
