/*
 * Turns address-form data and validation results into UI pieces: a modal listing property
 * addresses, snackbars, field error text and analytics error codes. Text comes from
 * StringResolver, and validator reasons become messages through ValidatorReasonMapper. mapError
 * copies the current state and replaces its errors rather than merging them, so the error fields
 * always match the latest ErrorState.
 */
package com.cytezo.valuation.presentation.address

import com.cytezo.domain.form.Address
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.AddressValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.ValidatorReasonMapper
import com.cytezo.valuation.R
import com.cytezo.valuation.domain.track.ValuationValidationError

class ValuationAddressUiMapper(
    private val stringResolver: StringResolver,
    private val reasonMapper: ValidatorReasonMapper
) {

    /**
     * Each option's click hands its own PropertyAddress back to the caller. An empty address list
     * gives a modal with no options.
     */
    fun mapModal(address: Address, onClick: (PropertyAddress.Listed) -> Unit) = ModalState.Active(
        title = stringResolver.resolve(R.string.valuation_request_address_label),
        options = address.propertyAddresses.map { propertyAddress ->
            ModalState.Active.Option(name = propertyAddress.displayName, onClick = { onClick(propertyAddress) })
        }
    )

    fun noAddressesSnackbar() = SnackbarUi.Active(
        message = stringResolver.resolve(R.string.valuation_request_no_address)
    )

    fun noProductsSnackbar() = SnackbarUi.Active(
        message = stringResolver.resolve(R.string.valuation_request_no_products)
    )

    /**
     * onRetry is passed through unchanged as the snackbar's action.
     */
    fun apiErrorSnackbar(onRetry: () -> Unit) = SnackbarUi.Active(
        message = stringResolver.resolve(R.string.valuation_request_api_error),
        actionText = stringResolver.resolve(R.string.valuation_request_api_error_cta),
        actionClicked = onRetry,
    )

    fun mapError(
        currentState: ValuationAddressUiState,
        errorState: ValuationAddressForm.ErrorState
    ): ValuationAddressUiState {
        // A null reason clears the postcode error, so a message from an earlier validation does
        // not linger.
        val postcodeError = errorState.postcode?.let(reasonMapper::toErrorMessage)

        // Only Freeform and UnselectedListed have an error field. Inactive and Listed pass through
        // unchanged, so any address error reported while in those modes is dropped.
        val newAddress = when (val currentAddress = currentState.address) {
            is ValuationAddressUiState.Address.Freeform -> currentAddress.copy(
                error = errorState.address?.let(reasonMapper::toErrorMessage)
            )

            is ValuationAddressUiState.Address.UnselectedListed -> currentAddress.copy(
                error = errorState.address?.let(reasonMapper::toErrorMessage)
            )

            else -> currentAddress
        }

        return currentState.copy(
            postcodeError = postcodeError,
            address = newAddress,
        )
    }

    /**
     * Each field gives at most one code, and null reasons are left out, so a fully valid form
     * gives an empty set. Empty means missing and any other reason means invalid. For example,
     * postcode Empty with a null address gives {MISSING_POSTCODE}.
     */
    fun mapTrackingErrors(errorState: ValuationAddressForm.ErrorState) = setOfNotNull(
        when (errorState.postcode) {
            null -> null
            UKPostcodeValidator.Reason.Empty -> ValuationValidationError.MISSING_POSTCODE
            else -> ValuationValidationError.INVALID_POSTCODE
        },

        when (errorState.address) {
            null -> null
            AddressValidator.Reason.Empty -> ValuationValidationError.MISSING_ADDRESS
            else -> ValuationValidationError.INVALID_ADDRESS
        }
    )

}
