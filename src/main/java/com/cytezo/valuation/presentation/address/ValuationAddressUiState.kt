/*
 * Holds the immutable screen state for the address step: postcode text and its error, the address
 * entry mode and a loading flag. Address is a sealed set of modes. toggleType switches between
 * freeform and listed entry, and the step label follows the current mode.
 */
package com.cytezo.valuation.presentation.address

import androidx.annotation.StringRes
import com.cytezo.valuation.R

data class ValuationAddressUiState(
    val postcode: String = "",
    val postcodeError: String? = null,
    val address: Address = Address.Inactive,
    val isLoading: Boolean = false
) {

    /**
     * Freeform entry shows the one-of-three label. Every other mode, Inactive included, shows
     * one-of-four.
     */
    @StringRes
    val stepTextRes = if (address is Address.Freeform)
        R.string.valuation_request_valuation_step_one_of_three
    else
        R.string.valuation_request_valuation_step_one_of_four

    sealed interface Address {

        @get:StringRes
        val toggleCtaText: Int?

        data object Inactive : Address {
            override val toggleCtaText: Int? = null
        }

        data class Freeform(
            val text: String = "",
            override val toggleCtaText: Int?,
            val error: String? = null
        ) : Address

        data class UnselectedListed(val error: String? = null) : Address {
            override val toggleCtaText = R.string.valuation_request_listed_address_toggle_cta
        }

        data class Listed(val text: String) : Address {
            override val toggleCtaText = R.string.valuation_request_listed_address_toggle_cta
        }

        /**
         * Only Freeform loses its error here, while UnselectedListed keeps its error.
         */
        fun clearError() = if (this is Freeform) copy(error = null) else this

        /**
         * Freeform becomes an empty UnselectedListed and drops its typed text. Listed and
         * UnselectedListed become an empty Freeform with the freestyle CTA. Inactive is returned
         * unchanged.
         */
        fun toggleType() =
            if (this is Freeform)
                UnselectedListed()
            else if (this is Listed || this is UnselectedListed)
                Freeform(
                    toggleCtaText = R.string.valuation_request_freestyle_address_toggle_cta
                )
            else
                this
    }

}
