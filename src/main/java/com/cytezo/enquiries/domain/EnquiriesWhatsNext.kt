/*
 * Groups the suggested next-step products with a flag for whether a checklist can be created.
 */
package com.cytezo.enquiries.domain

data class EnquiriesWhatsNext(
    val products: List<EnquiriesWhatsNextProduct>,
    val canCreateChecklist: Boolean,
)
