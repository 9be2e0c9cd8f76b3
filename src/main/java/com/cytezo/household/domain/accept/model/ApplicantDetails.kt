/*
 * Contact details an applicant enters. Country code, postcode and address may be absent.
 */
package com.cytezo.household.domain.accept.model

data class ApplicantDetails(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val countryCode: String?,
    val postcode: String?,
    val address: Address?,
) {
    /**
     * The address id is optional, so a free-typed line can be stored without one.
     */
    data class Address(val line: String, val id: String?)
}
