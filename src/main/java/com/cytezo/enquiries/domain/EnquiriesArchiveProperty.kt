/*
 * Holds the display-ready fields of one archived enquiry property, including preformatted price
 * and relative-time strings, counts, address, images and availability flags.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType

data class EnquiriesArchiveProperty(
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
    val propertyUrl: String,
    val isAvailable: Boolean,
    val isExternal: Boolean,
)
