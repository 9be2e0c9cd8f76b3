/*
 * Who applies in the screening: one applicant, or two.
 */
package com.cytezo.mortgage.domain.mipscreening

enum class Applicants {
    JUST_ME,
    TWO_OF_US
}
