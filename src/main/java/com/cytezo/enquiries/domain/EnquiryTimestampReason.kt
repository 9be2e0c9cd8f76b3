/*
 * Names the four reasons an enquiry's timestamp can carry: added, updated, called or sent.
 */
package com.cytezo.enquiries.domain

enum class EnquiryTimestampReason {
    Added,
    Updated,
    Called,
    Sent,
}
