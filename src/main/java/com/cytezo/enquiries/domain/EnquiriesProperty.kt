/*
 * Holds one enquired property in display-ready form, with price, timestamp and address as prepared
 * strings, flags for availability and external listing, and an optional Action.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType

data class EnquiriesProperty(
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
    val timestampReason: EnquiryTimestampReason,
    val propertyUrl: String,
    val isAvailable: Boolean,
    val isExternal: Boolean,
    val action: Action?,
) {
    /**
     * The parent's action is nullable, so a property may carry no Action; each present Action
     * holds a text plus a next status and its title.
     */
    data class Action(val actionText: String, val nextStatus: String, val nextStatusTitle: String)
}
