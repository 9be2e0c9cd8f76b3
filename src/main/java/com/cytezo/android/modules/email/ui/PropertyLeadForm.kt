package com.cytezo.android.modules.email.ui

import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.DropdownQuestion
import com.cytezo.validator.entity.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * What the user has typed and chosen on the property lead form. A buying enquiry asks about a
 * property to sell and offers a valuation; a lettings enquiry asks about a property to let.
 * Nothing here is validated: PropertyLeadFormValidator reads [state].
 */
class PropertyLeadForm(
    propertyEnquiryInfo: PropertyEnquiryInfo,
    private val postcodeValidator: UKPostcodeValidator,
) {

    interface Factory {
        fun create(propertyEnquiryInfo: PropertyEnquiryInfo): PropertyLeadForm
    }

    data class State(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val phone: String = "",
        val location: Location = Location.UK(),
        val message: String = "",
        val propertyToSell: DropdownQuestion<SellingSituationType> = DropdownQuestion.NotRequired,
        val propertyToLet: DropdownQuestion<RentingSituationType> = DropdownQuestion.NotRequired,
        val employmentStatus: DropdownQuestion<PreQualEmploymentStatus> = DropdownQuestion.NotRequired,
        val propertyValuation: Checkbox = Checkbox.Inactive,
    ) {
        /**
         * Null when the valuation question is not asked.
         */
        val propertyValued: Boolean?
            get() = (propertyValuation as? Checkbox.Active)?.checked

        sealed interface Checkbox {
            data object Inactive : Checkbox
            data class Active(val checked: Boolean) : Checkbox
        }
    }

    private val _state = MutableStateFlow(
        if (propertyEnquiryInfo.channel.isResale) {
            State(
                propertyToSell = DropdownQuestion.Required(null),
                propertyValuation = State.Checkbox.Active(false),
            )
        } else {
            State(propertyToLet = DropdownQuestion.Required(null))
        },
    )
    val state: StateFlow<State> = _state.asStateFlow()

    fun setFirstName(text: String) = _state.update { it.copy(firstName = text) }

    fun setLastName(text: String) = _state.update { it.copy(lastName = text) }

    fun setEmail(text: String) = _state.update { it.copy(email = text) }

    fun setPhone(text: String) = _state.update { it.copy(phone = text) }

    fun setMessage(text: String) = _state.update { it.copy(message = text) }

    /**
     * The United Kingdom asks for a postcode and then an address; any other country takes the
     * address as free text. Choosing the country already set keeps what was typed.
     */
    fun setCountry(country: Country) = _state.update {
        when {
            it.location.country == country -> it
            country == Country.UK -> it.copy(location = Location.UK())
            else -> it.copy(location = Location.Other(country))
        }
    }

    /**
     * A valid postcode opens the address selector, with nothing selected; an invalid one closes
     * it. The postcode of a non-UK location is ignored.
     */
    fun setPostcode(text: String) = _state.update {
        val location = it.location as? Location.UK ?: return@update it
        val address = when {
            !postcodeValidator.validate(text).isValid -> Address.Inactive
            location.address is Address.Freestyle -> location.address
            location.postcode == text && location.address is Address.Selectable -> location.address
            else -> Address.Selectable()
        }
        it.copy(location = location.copy(postcode = text, address = address))
    }

    fun selectAddress(address: PropertyAddress.Listed) = updateAddress(
        Address.Selectable(Address.Selectable.Selection.Point(address)),
    )

    fun setFreestyleAddress(text: String) = updateAddress(Address.Freestyle(text))

    /**
     * Switches a UK address between the lookup list and free text; the typed text is dropped.
     */
    fun useFreestyleAddress(freestyle: Boolean) = updateAddress(
        if (freestyle) Address.Freestyle() else Address.Selectable(),
    )

    fun setPropertyToSell(answer: SellingSituationType) = _state.update {
        if (it.propertyToSell is DropdownQuestion.Required) it.copy(propertyToSell = DropdownQuestion.Required(answer)) else it
    }

    fun setPropertyToLet(answer: RentingSituationType) = _state.update {
        if (it.propertyToLet is DropdownQuestion.Required) it.copy(propertyToLet = DropdownQuestion.Required(answer)) else it
    }

    fun setEmploymentStatusRequired() = _state.update {
        if (it.employmentStatus is DropdownQuestion.Required) it else it.copy(employmentStatus = DropdownQuestion.Required(null))
    }

    fun setEmploymentStatus(answer: PreQualEmploymentStatus) = _state.update {
        if (it.employmentStatus is DropdownQuestion.Required) it.copy(employmentStatus = DropdownQuestion.Required(answer)) else it
    }

    fun setPropertyValuation(checked: Boolean) = _state.update {
        if (it.propertyValuation is State.Checkbox.Active) it.copy(propertyValuation = State.Checkbox.Active(checked)) else it
    }

    /**
     * Fills the form from the user's saved details, leaving the questions as they are.
     */
    fun prepopulate(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        location: Location,
    ) = _state.update {
        it.copy(firstName = firstName, lastName = lastName, email = email, phone = phone, location = location)
    }

    private fun updateAddress(address: Address) = _state.update {
        when (val location = it.location) {
            is Location.UK -> it.copy(location = location.copy(address = address))
            is Location.Other -> if (address is Address.Freestyle) it.copy(location = location.copy(address = address)) else it
        }
    }
}
