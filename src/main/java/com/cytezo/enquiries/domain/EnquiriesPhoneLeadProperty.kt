/*
 * Holds one property's display details as an immutable value: listing channel, transaction type,
 * price text, room counts, address, image URLs and availability.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType

/**
 * As a data class, two instances are equal when every field matches, including imageUrls compared
 * element by element.
 */
data class EnquiriesPhoneLeadProperty(
    val id: Long,
    val channel: Channel,
    val transactionType: TransactionType,
    val propertyStatus: String?,
    val displayPrice: String,
    val priceQualifier: String?,
    val propertyType: String,
    val bedrooms: Int,
    val bathrooms: Int,
    val address: String,
    val imageUrls: List<String>,
    val timestampRelativeText: String,
    val isAvailable: Boolean,
)
