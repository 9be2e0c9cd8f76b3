package com.cytezo.android.modules.email.domain.entity

import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.propertysearch.Channel

/**
 * A property enquiry ready to send. The address is either a listed one (addressType LISTED) or
 * free text; postcode is set only for UK locations. The last three answers are null when the
 * question was not asked.
 */
data class PropertyEnquiryForm(
    val firstName: String,
    val lastName: String,
    val freeTextLocation: String?,
    val email: String,
    val phone: String,
    val country: Country,
    val postcode: String?,
    val message: String,
    val propertyId: Long,
    val listedAddress: PropertyAddress.Listed?,
    val channel: Channel,
    val addressType: AddressType,
    val isValuation: Boolean?,
    val propertyToSell: SellingSituationType?,
    val propertyToLet: RentingSituationType?,
)
