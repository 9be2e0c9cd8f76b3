package com.cytezo.myplaces.detail.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.myplaces.R
import com.cytezo.myplaces.detail.domain.AddressAutocompleteUseCase
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Longer input is dropped before searchTerm changes, so the field keeps its old value.
 */
const val MAX_LOCATION_QUERY_LENGTH = 100
/**
 * Trimmed text shorter than this never starts a search.
 */
const val MIN_LOCATION_QUERY_LENGTH = 5

class AddressAutocompleteViewModel(
    private val addressAutocompleteUseCase: AddressAutocompleteUseCase,
    private val mapper: AddressAutocompleteUiMapper,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<AddressAutocompleteUiState, Unit>(
    AddressAutocompleteUiState(
        R.string.my_places_location_prompt,
        "",
        emptyList(),
        isEmpty = true
    ), dispatchers
) {

    /**
     * Set on every accepted edit, while state.query only follows results or a full clear.
     */
    var searchTerm: TextFieldValue by mutableStateOf(TextFieldValue(""))
        private set

    init {
        ui {
            addressAutocompleteUseCase.resultList
                .onStart { emit(emptyList()) } // Start search from blank instead of previous results
                .flowOn(dispatchers.io)
                .collect { domainData ->
                    if (domainData.isNotEmpty() && searchTerm.text.trim().length < MIN_LOCATION_QUERY_LENGTH) return@collect
                    _state.update {
                        it.copy(
                            query = searchTerm.text,
                            addresses = mapper.toUi(domainData),
                            isEmpty = domainData.isEmpty() && searchTerm.text.isNotEmpty()
                        )
                    }
                }
        }
    }

    fun onUiEvent(event: AddressAutocompleteUiEvent) {
        when (event) {
            is AddressAutocompleteUiEvent.QueryChanged -> {
                onAddressSearchChanged(event.query)
            }
        }
    }

    private fun onAddressSearchChanged(query: TextFieldValue) {
        val previousText = searchTerm.text.trim()
        if (query.text.length > MAX_LOCATION_QUERY_LENGTH) return // Don't allow more than 100 chars
        searchTerm = query
        val currentText = query.text.trim()
        // Raw new text is compared with trimmed old text, so "abcde " to "abcde" returns early.
        if (query.text == previousText) return // Don't emit same popular results when text is deleted, no need for clear
        if (currentText.length < MIN_LOCATION_QUERY_LENGTH) {
            // Acts only when dropping from a searchable length or clearing fully; "abc" to "ab"
            // does nothing.
            if (!(previousText.length >= MIN_LOCATION_QUERY_LENGTH || currentText.isEmpty())) return
            // If we had less than min chars before the state has not changed, but cleared previously, no need to do it again
            _state.update {
                it.copy(
                    query = if (currentText.isEmpty()) "" else it.query, // don't allow clearing the search term
                    addresses = emptyList(),
                    isEmpty = false,
                )
            }
            // Clear the suggestions if search term empty
            if (currentText.isEmpty()) background {
                // Emitting into the result flow also resets addresses through the collector in
                // init.
                addressAutocompleteUseCase.resultList.emit(emptyList())
            }
        } else {
            // Trimmed text is sent, so surrounding spaces never reach the search.
            addressAutocompleteUseCase.addressAutocomplete(currentText)
        }
    }
}
