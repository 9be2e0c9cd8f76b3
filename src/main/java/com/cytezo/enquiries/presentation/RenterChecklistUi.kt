/*
 * Immutable screen model holding the property details, disclaimer text and progression categories
 * for one renter checklist.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.ui.text.RichText

data class RenterChecklistUi(
    val propertyId: Long,
    val address: String,
    val photos: List<String>,
    val disclaimerTitle: String,
    val disclaimerDescription: List<RichText>,
    val categories: List<UserProgressionCategoryUi>,
    val postcode: String
)
