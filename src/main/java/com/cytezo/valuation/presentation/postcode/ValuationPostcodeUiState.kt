/*
 * Holds what the postcode screen shows: subtitle and step text as string resource ids, the
 * postcode error, a loading flag and a sealed address state. The Address subtypes form a small
 * state machine that ValuationPostcodeViewModel moves through with toggleType and clearError,
 * while the mapper fills in their errors.
 */
package com.cytezo.valuation.presentation.postcode

import androidx.annotation.StringRes
import com.cytezo.valuation.R

data class ValuationPostcodeUiState(
    @StringRes val subtitleTextRes: Int = R.string.valuation_request_valuation_subtitle,
    val postcodeError: String? = null,
    val address: Address = Address.Inactive,
    val isLoading: Boolean = false,
    @StringRes val stepTextRes: Int = R.string.valuation_request_valuation_step_one_of_three,
) {
    /**
     * toggleType flips between the listed and free-form modes. Listed or UnselectedListed become
     * an error-free Freeform, and Freeform becomes an error-free UnselectedListed, which drops any
     * chosen address text. Inactive stays as it is.
     */
    sealed interface Address {
        val toggleCtaText: Int?

        fun toggleType(): Address = when (this) {
            is Inactive -> this
            is Listed -> Freeform(
                toggleCtaText = R.string.valuation_request_freestyle_address_toggle_cta,
                error = null,
            )
            is Freeform -> UnselectedListed(error = null)
            is UnselectedListed -> Freeform(
                toggleCtaText = R.string.valuation_request_freestyle_address_toggle_cta,
                error = null,
            )
        }

        /**
         * Only Freeform loses its error here; an UnselectedListed error stays until the next
         * validation replaces it.
         */
        fun clearError(): Address = when (this) {
            is Freeform -> copy(error = null)
            is Inactive,
            is UnselectedListed,
            is Listed,
            -> this
        }

        data object Inactive : Address {
            override val toggleCtaText = null
        }

        data class Listed(
            val text: String,
        ) : Address {
            override val toggleCtaText: Int = R.string.valuation_request_listed_address_toggle_cta
        }

        data class UnselectedListed(
            val error: String? = null,
        ) : Address {
            override val toggleCtaText: Int = R.string.valuation_request_listed_address_toggle_cta
        }

        data class Freeform(
            override val toggleCtaText: Int?,
            val error: String? = null,
        ) : Address
    }
}
