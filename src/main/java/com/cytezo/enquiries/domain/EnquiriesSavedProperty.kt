/*
 * Holds one saved property's id, image link, price and address.
 */
package com.cytezo.enquiries.domain

data class EnquiriesSavedProperty(
    val id: Long,
    val imageUrl: String,
    val price: String,
    val address: String,
)
