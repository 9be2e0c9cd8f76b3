/*
 * Holds a consumer UUID and a site id that may be null.
 */
package com.cytezo.utility.consumerdetails.domain

data class ConsumerDetails(
    val consumerUuid: String,
    val siteId: Int?
)
