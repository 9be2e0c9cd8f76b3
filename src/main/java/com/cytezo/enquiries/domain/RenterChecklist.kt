/*
 * Holds a renter checklist for one property: address and photos, a disclaimer whose description is
 * a list of RichText, the transaction type, and progression categories.
 */
package com.cytezo.enquiries.domain

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.ui.text.RichText

data class RenterChecklist(
    val id: Long,
    val propertyId: Long,
    val address: String,
    val postcode: String,
    val photos: List<String>,
    val disclaimerTitle: String,
    val disclaimerDescription: List<RichText>,
    val transactionType: TransactionType,
    val categories: List<RenterChecklistUserProgressionCategory>,
)
