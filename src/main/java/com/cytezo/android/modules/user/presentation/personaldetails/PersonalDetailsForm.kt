package com.cytezo.android.modules.user.presentation.personaldetails

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.user.domain.UserDetails
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * What the user has typed and chosen on the personal details screen. Nothing here is validated:
 * PersonalDetailsValidator reads [state].
 */
class PersonalDetailsForm @Inject constructor(
    private val postcodeValidator: UKPostcodeValidator,
) {

    data class State(
        val firstName: TextFieldValue = TextFieldValue(),
        val lastName: TextFieldValue = TextFieldValue(),
        val phone: TextFieldValue = TextFieldValue(),
        val postcode: TextFieldValue = TextFieldValue(),
        val freestyleAddress: TextFieldValue = TextFieldValue(),
        val location: Location = Location.UK(),
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Fills the form from the details saved on the server. A saved address with a delivery point
     * is one picked from the postcode's list; one without it was typed.
     */
    fun prepopulate(details: UserDetails, countries: List<Country>) {
        val country = countries.firstOrNull { it.countryCode == details.countryCode } ?: Country.UK
        val savedAddress = details.address.orEmpty()
        val location = if (country == Country.UK) {
            val postcode = details.postcode.orEmpty()
            Location.UK(
                postcode = postcode,
                address = when {
                    details.deliveryPointId != null && savedAddress.isNotBlank() -> Address.Selectable(
                        Address.Selectable.Selection.Point(PropertyAddress.Listed(details.deliveryPointId.toString(), savedAddress)),
                    )
                    savedAddress.isNotBlank() -> Address.Freestyle(savedAddress)
                    postcodeValidator.validate(postcode).isValid -> Address.Selectable()
                    else -> Address.Inactive
                },
            )
        } else {
            Location.Other(country, Address.Freestyle(savedAddress))
        }
        _state.value = State(
            firstName = TextFieldValue(details.firstName.orEmpty()),
            lastName = TextFieldValue(details.lastName.orEmpty()),
            phone = TextFieldValue(details.telephone.orEmpty()),
            postcode = TextFieldValue(details.postcode.orEmpty()),
            freestyleAddress = TextFieldValue(location.address.freestyleText().orEmpty()),
            location = location,
        )
    }

    fun setFirstName(value: TextFieldValue) = _state.update { it.copy(firstName = value) }

    fun setLastName(value: TextFieldValue) = _state.update { it.copy(lastName = value) }

    fun setPhone(value: TextFieldValue) = _state.update { it.copy(phone = value) }

    /**
     * The United Kingdom asks for a postcode and then an address; any other country takes the
     * address as free text. Choosing the country already set keeps what was typed.
     */
    fun setCountry(country: Country) = _state.update {
        when {
            it.location.country == country -> it
            country == Country.UK -> it.copy(location = Location.UK(), postcode = TextFieldValue(), freestyleAddress = TextFieldValue())
            else -> it.copy(location = Location.Other(country), postcode = TextFieldValue(), freestyleAddress = TextFieldValue())
        }
    }

    /**
     * A valid postcode opens the address selector, with nothing selected; an invalid one closes
     * it. The postcode of a non-UK location is ignored.
     */
    fun setPostcode(value: TextFieldValue) = _state.update {
        val location = it.location as? Location.UK ?: return@update it
        val text = value.text
        val address = when {
            !postcodeValidator.validate(text).isValid -> Address.Inactive
            location.address is Address.Freestyle -> location.address
            location.postcode == text && location.address is Address.Selectable -> location.address
            else -> Address.Selectable()
        }
        it.copy(postcode = value, location = location.copy(postcode = text, address = address))
    }

    fun selectAddress(address: PropertyAddress.Listed) = updateAddress(
        Address.Selectable(Address.Selectable.Selection.Point(address)),
    )

    fun setFreestyleAddress(value: TextFieldValue) {
        updateAddress(Address.Freestyle(value.text))
        _state.update { it.copy(freestyleAddress = value) }
    }

    /**
     * Switches a UK address between the lookup list and free text; the typed text is dropped.
     */
    fun toggleAddressInput() {
        val address = (_state.value.location as? Location.UK)?.address ?: return
        updateAddress(if (address is Address.Freestyle) Address.Selectable() else Address.Freestyle())
        _state.update { it.copy(freestyleAddress = TextFieldValue()) }
    }

    /**
     * The details to send: the postcode only for the United Kingdom, a picked address with its
     * delivery point.
     */
    fun toUserDetails(original: UserDetails): UserDetails {
        val state = _state.value
        val address = state.location.address
        val listed = address.listedPropertyAddress()
        return original.copy(
            firstName = state.firstName.text.trim(),
            lastName = state.lastName.text.trim(),
            telephone = state.phone.text.trim(),
            countryCode = state.location.country.countryCode,
            postcode = (state.location as? Location.UK)?.postcode?.trim().orEmpty(),
            address = listed?.displayName ?: address.freestyleText()?.trim().orEmpty(),
            deliveryPointId = listed?.id?.toLongOrNull(),
        )
    }

    private fun updateAddress(address: Address) = _state.update {
        when (val location = it.location) {
            is Location.UK -> it.copy(location = location.copy(address = address))
            is Location.Other -> if (address is Address.Freestyle) it.copy(location = location.copy(address = address)) else it
        }
    }
}
