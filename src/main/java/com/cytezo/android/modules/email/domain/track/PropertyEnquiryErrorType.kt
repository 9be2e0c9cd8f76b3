package com.cytezo.android.modules.email.domain.track

/**
 * A lead form field that failed validation, with the code analytics reports for it.
 */
enum class PropertyEnquiryErrorType(val tag: String) {
    FirstName("first_name"),
    LastName("last_name"),
    Email("email"),
    Telephone("telephone"),
    Postcode("postcode"),
    Address("address"),
    Message("message"),
    PropertyToSell("property_to_sell"),
    PropertyToLet("property_to_let"),
    EmploymentStatus("employment_status"),
}
