package com.cytezo.android.modules.user.data.mapper

import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.user.UserFormPreferences
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The stored form of [UserFormPreferences]; the JSON names are fixed so stored values stay readable.
 * An address is stored with its id when it was picked from a list, without one when typed in.
 */
data class UserFormPreferencesEntity(
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("telephone") val telephone: String? = null,
    @JsonProperty("countryName") val countryName: String? = null,
    @JsonProperty("countryCode") val countryCode: String? = null,
    @JsonProperty("postcode") val postcode: String? = null,
    @JsonProperty("addressId") val addressId: String? = null,
    @JsonProperty("address") val address: String? = null,
)

class UserFormPreferencesDataMapper {

    fun toEntity(preferences: UserFormPreferences) = UserFormPreferencesEntity(
        firstName = preferences.firstName,
        lastName = preferences.lastName,
        email = preferences.email,
        telephone = preferences.telephone,
        countryName = preferences.country?.countryName,
        countryCode = preferences.country?.countryCode,
        postcode = preferences.postcode,
        addressId = (preferences.propertyAddress as? PropertyAddress.Listed)?.id,
        address = preferences.propertyAddress?.displayName,
    )

    /**
     * A country needs both its name and code; an address needs its text.
     */
    fun toDomain(entity: UserFormPreferencesEntity) = UserFormPreferences(
        firstName = entity.firstName,
        lastName = entity.lastName,
        email = entity.email,
        telephone = entity.telephone,
        country = if (entity.countryName != null && entity.countryCode != null) {
            Country(entity.countryName, entity.countryCode)
        } else {
            null
        },
        postcode = entity.postcode,
        propertyAddress = entity.address?.let { address ->
            entity.addressId?.let { PropertyAddress.Listed(it, address) } ?: PropertyAddress.Unlisted(address)
        },
    )
}
