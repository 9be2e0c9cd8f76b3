/*
 * Runs a note-editing screen for one property. At start it reads the domain note once, fills the
 * text field and the page state from it, and builds an analytics tracker. UI events go through
 * onUiEvent: text changes update the field and state locally, while save and delete first mark the
 * state as processing and then pass the action result through the mapper. The finish flow merges
 * two signals: a Data state whose inner state is Success, or the active flag turning Inactive;
 * either one tells the collector to close the page.
 */
package com.cytezo.android.modules.propertynote.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cytezo.android.modules.propertynote.domain.PropertyNoteActionUseCase
import com.cytezo.android.modules.propertynote.domain.PropertyNoteLaunchUseCase
import com.cytezo.android.modules.propertynote.domain.PropertyNoteTracker
import com.cytezo.android.modules.propertynote.presentation.model.PropertyNotePageUiState
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.isConnectivityError
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class PropertyNoteViewModel(
    private val getUseCase: PropertyNoteLaunchUseCase,
    private val actionUseCase: PropertyNoteActionUseCase,
    private val trackerFactory: PropertyNoteTracker.Factory,
    private val mapper: PropertyNoteUiMapper,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Stays null when init finds no domain note, so every tracker call uses a safe call and is
     * skipped in that case.
     */
    private var tracker: PropertyNoteTracker? = null

    enum class ActiveState {
        Active, Inactive
    }

    /**
     * Starts as Loading and stays there if the domain note is null; each later value is derived by
     * the mapper from the current one.
     */
    private val _state = MutableStateFlow<PropertyNotePageUiState>(PropertyNotePageUiState.Loading)
    val state: StateFlow<PropertyNotePageUiState> = _state

    /**
     * Starts Active, which the inactive filter drops, so finish gets nothing from this source
     * until Inactive is set; as a StateFlow, setting Inactive again emits nothing new.
     */
    private val _active = MutableStateFlow(ActiveState.Active)

    // Finishes once the page reaches a successful data state or becomes inactive
    val finish: Flow<ActiveState> = merge(
        PropertyNoteViewModelInactiveMapper(
            PropertyNoteViewModelSuccessFilter(
                PropertyNoteViewModelDataFilter(state)
            )
        ),
        PropertyNoteViewModelInactiveFilter(_active)
    )

    /**
     * Kept apart from the page state so the field keeps its selection; save sends this text.
     */
    var noteFieldValue: TextFieldValue by mutableStateOf(TextFieldValue(""))
        private set

    init {
        viewModelScope.launch(dispatchers.ui) {
            val propertyNote = getUseCase.domain
            if (propertyNote != null) {
                // Create-note tracking is on only when the stored note is null or blank, such as "
                // ".
                tracker = trackerFactory.create(
                    analyticsData = propertyNote.analytics,
                    shouldTrackCreateNoteAction = propertyNote.note.isNullOrBlank()
                )

                val note = propertyNote.note.orEmpty()
                // Puts the cursor after the existing text; for "abc" the selection collapses at
                // index 3.
                noteFieldValue = TextFieldValue(
                    text = note,
                    selection = TextRange(note.length)
                )
                _state.value = mapper.toUi(propertyNote)
            } else {
                ErrorTracker.log(this, IllegalArgumentException("Cannot build Notes screen, domain is null"))
                // Makes finish emit, so the page closes while its state is still Loading.
                _active.emit(ActiveState.Inactive)
            }
        }
    }

    fun onUiEvent(event: PropertyNoteUiEvent) {
        when (event) {
            is PropertyNoteUiEvent.NoteChanged -> noteChanged(event.fieldValue)
            PropertyNoteUiEvent.DeleteClicked -> deleteNote()
            PropertyNoteUiEvent.SaveClicked -> updateNote()
        }
    }

    fun onBackPressed() {
        viewModelScope.launch(dispatchers.ui) {
            _active.emit(ActiveState.Inactive)
        }
    }

    private fun noteChanged(fieldValue: TextFieldValue) {
        noteFieldValue = fieldValue
        _state.value = mapper.noteChanged(
            _state.value,
            fieldValue.text
        )
    }

    private fun updateNote() {
        tracker?.saveAttempt()
        // Set before the coroutine is launched, so the pending state shows at once; the action
        // result replaces it later.
        _state.value = mapper.processing(_state.value)

        viewModelScope.launch(dispatchers.ui) {
            // Reads the field text at the moment this coroutine runs.
            when (val result = actionUseCase.editNote(noteFieldValue.text)) {
                is Success -> {
                    tracker?.saveSuccess()
                    _state.value = mapper.successUpdating(_state.value)
                }
                is Error ->{
                    tracker?.saveFailure(result.error.isConnectivityError)
                    _state.value = mapper.failureUpdating(_state.value, result.error)
                }
            }
        }
    }

    private fun deleteNote() {
        tracker?.deleteAttempt()
        _state.value = mapper.processing(_state.value)

        viewModelScope.launch(dispatchers.ui) {
            when (val result = actionUseCase.deleteNote()) {
                is Success -> {
                    tracker?.deleteSuccess()
                    _state.value = mapper.successDeleting(_state.value)
                }
                is Error -> {
                    tracker?.deleteFailure(result.error.isConnectivityError)
                    _state.value = mapper.failureDeleting(_state.value, result.error)
                }
            }
        }
    }

    class Factory constructor(
        private val getUseCase: PropertyNoteLaunchUseCase,
        private val propertyNoteActions: PropertyNoteActionUseCase.Factory,
        private val dispatchers: CoroutineDispatchers,
        private val mapper: PropertyNoteUiMapper,
        private val trackerFactory: PropertyNoteTracker.Factory
    ) {
        /**
         * Each view model gets an action use case bound to the given property ID; the other
         * dependencies are shared.
         */
        fun create(propertyID: Long): PropertyNoteViewModel {
            return PropertyNoteViewModel(
                getUseCase = getUseCase,
                actionUseCase = propertyNoteActions.create(propertyID),
                dispatchers = dispatchers,
                mapper = mapper,
                trackerFactory = trackerFactory
            )
        }
    }
}
