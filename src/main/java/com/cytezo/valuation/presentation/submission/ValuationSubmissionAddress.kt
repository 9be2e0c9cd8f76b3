/*
 * Describes the three forms the address input for a valuation submission can take: a fixed string,
 * a picker over a postcode's address results with loading and error state, or free-form entry.
 */
package com.cytezo.valuation.presentation.submission

import com.cytezo.domain.form.Address

sealed interface ValuationSubmissionAddress {
    data class Static(
        val address: String,
    ) : ValuationSubmissionAddress

    data class AddressPicker(
        val selectedAddress: String,
        val addressList: Address,
        val postcode: String,
        val addressError: String?,
        val isLoading: Boolean,
    ) : ValuationSubmissionAddress

    data class AddressFreeForm(
        val postcode: String,
        val showToggleCta: Boolean,
        val addressError: String?,
    ) : ValuationSubmissionAddress

    /**
     * Clears only the error message. Picker and free-form get a copy with addressError set to
     * null, while Static has no error field and is returned as is.
     */
    fun clearError(): ValuationSubmissionAddress =
        when (this) {
            is Static -> this
            is AddressPicker -> this.copy(addressError = null)
            is AddressFreeForm -> this.copy(addressError = null)
        }
}
