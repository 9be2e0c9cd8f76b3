/*
 * Lists the kinds of error that enquiries operations report: no connection, unauthorised or other.
 */
package com.cytezo.enquiries.domain

enum class EnquiriesError {
    NoConnection,
    Unauthorised,
    Other,
}
