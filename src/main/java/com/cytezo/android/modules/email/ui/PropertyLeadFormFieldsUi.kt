/*
 * Holds the display state of a property lead form as immutable data. A top-level data class
 * carries the user details plus five optional fields, and each field is a sealed choice between a
 * visible state and a hidden singleton. The visible states hold the field's text, selection or
 * error. User details come in two variants, an editable one with per-field errors and a compact
 * one with ready-made display strings.
 */
package com.cytezo.android.modules.email.ui

import androidx.compose.ui.text.input.TextFieldValue

/**
 * UI state of the property lead form fields.
 * Each optional field is either visible with its current state or hidden.
 */
data class PropertyLeadFormFieldsUi(
    val userDetails: UserDetails = UserDetails.Editable(),
    val propertyToSell: Dropdown = Dropdown.Hidden,
    val propertyToLet: Dropdown = Dropdown.Hidden,
    val employmentStatus: Dropdown = Dropdown.Hidden,
    val message: Message = Message.Hidden,
    val propertyValuation: Checkbox = Checkbox.Hidden,
) {
    /**
     * Both variants expose country and postcode, so callers can read those two without checking
     * which variant is active.
     */
    sealed interface UserDetails {
        val country: Country
        val postcode: Postcode

        /**
         * A null error means no error is shown for that field. By default the country is visible
         * and empty, while the postcode and address are hidden.
         */
        data class Editable(
            val firstNameError: String? = null,
            val lastNameError: String? = null,
            val phoneError: String? = null,
            val emailError: String? = null,
            override val country: Country = Country.Visible(""),
            override val postcode: Postcode = Postcode.Hidden,
            val address: Address = Address.Hidden,
        ) : UserDetails

        /**
         * Name, phone and email are single display strings here rather than separate editable
         * inputs, and the address is reduced to one line of text.
         */
        data class Compact(
            val name: String = "",
            val phone: String = "",
            val email: String = "",
            override val postcode: Postcode = Postcode.Hidden,
            override val country: Country = Country.Visible(""),
            val address: CompactAddress = CompactAddress.Hidden,
        ) : UserDetails {
            sealed interface CompactAddress {
                data class Visible(
                    val text: String,
                ) : CompactAddress

                object Hidden : CompactAddress
            }
        }
    }

    sealed interface Address {
        /**
         * The input style and the changer control are set independently, so either style can
         * appear with or without the changer.
         */
        data class Visible(
            val style: Style,
            val addressInputChanger: AddressInputChanger,
        ) : Address {
            // Selector or Freestyle.
            sealed interface Style {
                data class Selector(
                    val text: String,
                    val isLoading: Boolean,
                    val error: String? = null,
                ) : Style

                data class Freestyle(
                    val error: String? = null,
                ) : Style
            }
            sealed interface AddressInputChanger {
                data class Visible(
                    val text: String,
                ) : AddressInputChanger

                object Hidden : AddressInputChanger
            }
        }

        object Hidden : Address
    }

    sealed interface Postcode {
        data class Visible(
            val text: String,
            val error: String? = null,
        ) : Postcode

        object Hidden : Postcode
    }

    sealed interface Country {
        data class Visible(
            val text: String = "",
        ) : Country

        object Hidden : Country
    }

    sealed interface Dropdown {
        /**
         * A null option means nothing is selected yet, and a null error means none is shown.
         */
        data class Visible(
            val option: String?,
            val error: String?,
        ) : Dropdown

        object Hidden : Dropdown
    }

    sealed interface Message {
        /**
         * TextFieldValue keeps the cursor and selection along with the text. The footer's Normal
         * or Error kind is held apart from the error field.
         */
        data class Visible(
            val value: TextFieldValue = TextFieldValue(""),
            val footer: Footer = Footer.Normal(""),
            val error: String? = null,
        ) : Message {
            sealed interface Footer {
                val text: String

                data class Normal(override val text: String) : Footer
                data class Error(override val text: String) : Footer
            }
        }

        object Hidden : Message
    }

    sealed interface Checkbox {
        data class Visible(val checked: Boolean) : Checkbox
        object Hidden : Checkbox
    }
}
