/*
 * Lists six enquiry form inputs as enum constants.
 */
package com.cytezo.android.modules.email.newhomes.domain.track

enum class NewHomesEnquiryField {
    Urgency,
    Status,
    Affordability,
    Day,
    TimeSlot,
    Message,
}
