package com.cytezo.android.modules.user.presentation.personaldetails

import com.cytezo.android.modules.email.ui.PropertyLeadFormFieldsUi

/**
 * The field that has the focus and is to be scrolled into view; None once it is in view.
 */
enum class PersonalDetailsField {
    None, FirstName, LastName, Phone, Postcode, FreestyleAddress,
}

/**
 * What the personal details form shows beside the typed values: errors, the country, and which of
 * the phone, postcode and address fields are there and how.
 */
data class PersonalDetailsFields(
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val phone: Phone = Phone.Editable(),
    val country: String = "",
    val postcode: Postcode = Postcode.Hidden,
    val address: PropertyLeadFormFieldsUi.Address = PropertyLeadFormFieldsUi.Address.Hidden,
) {
    sealed interface Phone {
        data class Editable(val error: String? = null) : Phone

        /**
         * The number that two-step verification sends its codes to: shown, not changed here.
         */
        data object Blocked : Phone
    }

    sealed interface Postcode {
        data class Visible(val error: String? = null) : Postcode
        data object Hidden : Postcode
    }
}
