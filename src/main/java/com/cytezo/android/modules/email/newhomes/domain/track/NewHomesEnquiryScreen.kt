/*
 * Lists the four enquiry screens in the order the stages number them.
 */
package com.cytezo.android.modules.email.newhomes.domain.track

enum class NewHomesEnquiryScreen {
    StandOut,
    AboutTheMove,
    Appointment,
    AllDone,
}
