/*
 * Turns domain results and form validation outcomes into pieces of the postcode screen: a modal of
 * listed addresses, snackbars with resolved strings, field error messages and tracking error
 * codes. It keeps no state of its own, so each call builds a fresh value from StringResolver and
 * ValidatorReasonMapper.
 */
package com.cytezo.valuation.presentation.postcode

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

class ValuationPostcodeUiMapper(
    private val stringResolver: StringResolver,
    private val reasonMapper: ValidatorReasonMapper,
) {

    /**
     * Maps the property addresses of an [Address] into an [ModalState.Active]
     */
    fun mapModal(address: Address, onClick: (PropertyAddress.Listed) -> Unit): ModalState.Active {
        val title = stringResolver.resolve(R.string.valuation_request_address_label)
        // Gives one option per listed property address, in list order. Each click hands the
        // matching PropertyAddress.Listed back to the caller's callback. An empty list gives a
        // modal with no options.
        val options = address.propertyAddresses.map { listedAddress ->
            ModalState.Active.Option(
                name = listedAddress.displayName,
                onClick = { onClick(listedAddress) },
            )
        }

        return ModalState.Active(title = title, options = options)
    }

    fun noAddressesSnackbar(): SnackbarUi.Active {
        return SnackbarUi.Active(
            message = stringResolver.resolve(R.string.valuation_request_no_address),
        )
    }

    fun noProductsSnackbar(): SnackbarUi.Active {
        return SnackbarUi.Active(
            message = stringResolver.resolve(R.string.valuation_request_no_products),
        )
    }

    /**
     * The action button calls onRetry, which the view model passes as its own next function.
     */
    fun apiErrorSnackbar(onRetry: () -> Unit): SnackbarUi.Active {
        return SnackbarUi.Active(
            message = stringResolver.resolve(R.string.valuation_request_api_error),
            actionText = stringResolver.resolve(R.string.valuation_request_api_error_cta),
            actionClicked = onRetry,
        )
    }

    /**
     * Only the error fields are copied, and a null reason clears that field's message. The address
     * error lands only on Freeform and UnselectedListed; Inactive and Listed have no error field,
     * so an address reason is dropped for them.
     */
    fun mapError(
        currentState: ValuationPostcodeUiState,
        errorState: ValuationPostcodeForm.ErrorState,
    ): ValuationPostcodeUiState = currentState.copy(
        postcodeError = errorState.postcode?.let(reasonMapper::toErrorMessage),
        address = when (val addressState = currentState.address) {
            is ValuationPostcodeUiState.Address.Freeform -> addressState.copy(
                error = errorState.address?.let(reasonMapper::toErrorMessage),
            )
            is ValuationPostcodeUiState.Address.UnselectedListed -> addressState.copy(
                error = errorState.address?.let(reasonMapper::toErrorMessage),
            )
            else -> addressState
        },
    )

    /**
     * Gives at most one code per field: an Empty reason means missing, any other non-null reason
     * means invalid, and null adds nothing. For example, an empty postcode with a bad address
     * gives MISSING_POSTCODE and INVALID_ADDRESS.
     */
    fun mapTrackingErrors(errorState: ValuationPostcodeForm.ErrorState): Set<ValuationValidationError> = setOfNotNull(
        when (errorState.postcode) {
            null -> null
            UKPostcodeValidator.Reason.Empty -> ValuationValidationError.MISSING_POSTCODE
            else -> ValuationValidationError.INVALID_POSTCODE
        },
        when (errorState.address) {
            null -> null
            AddressValidator.Reason.Empty -> ValuationValidationError.MISSING_ADDRESS
            else -> ValuationValidationError.INVALID_ADDRESS
        },
    )
}
