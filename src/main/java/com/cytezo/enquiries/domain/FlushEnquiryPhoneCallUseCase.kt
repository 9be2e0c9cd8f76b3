/*
 * Declares one non-suspending flush call that takes no arguments and returns nothing.
 */
package com.cytezo.enquiries.domain

interface FlushEnquiryPhoneCallUseCase {
    fun flush()
}
