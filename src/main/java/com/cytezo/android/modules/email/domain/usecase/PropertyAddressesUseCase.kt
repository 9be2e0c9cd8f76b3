package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.domain.form.GetPostcodeAddressesUseCase
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.isConnectivityError
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.validator.UKPostcodeValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Looks up the addresses of a UK postcode for the lead form's address selector. Only a valid
 * postcode is looked up, and the same postcode is not fetched twice in a row once loaded.
 */
class PropertyAddressesUseCase(
    private val getPostcodeAddresses: GetPostcodeAddressesUseCase,
    private val postcodeValidator: UKPostcodeValidator,
    private val loadUserEnquiryInfo: LoadUserEnquiryInfoUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    sealed interface State {
        data object Idle : State
        data class Loading(val postcode: String) : State
        data class Loaded(val postcode: String, val addresses: List<PropertyAddress.Listed>) : State
        data class Failed(val postcode: String, val noConnection: Boolean) : State
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Starts from the postcode the user gave on their last enquiry, if any.
     */
    suspend fun loadSavedPostcode() {
        loadUserEnquiryInfo.load().formPreferences.postcode?.let { load(it) }
    }

    suspend fun load(postcode: String) {
        val trimmed = postcode.trim()
        if (!postcodeValidator.validate(trimmed).isValid) {
            _state.value = State.Idle
            return
        }
        if ((_state.value as? State.Loaded)?.postcode == trimmed) return
        _state.value = State.Loading(trimmed)
        val answer = withContext(dispatchers.io) { getPostcodeAddresses(trimmed) }
        // A late answer for a postcode the user has since changed is dropped.
        if ((_state.value as? State.Loading)?.postcode != trimmed) return
        _state.value = when (answer) {
            is Success -> State.Loaded(trimmed, answer.value.propertyAddresses)
            is Error -> State.Failed(trimmed, answer.error.isConnectivityError)
        }
    }
}
