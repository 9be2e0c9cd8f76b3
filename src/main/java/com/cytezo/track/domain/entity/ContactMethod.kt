/*
 * Reports the contact method string as a text analytics property under contactMethod.
 */
package com.cytezo.track.domain.entity

data class ContactMethod(
    private val contactMethod: String
) : AnalyticsProperty("contactMethod", Text(contactMethod))
