/*
 * Pairs the listed enquiry categories with a separate count of archived enquiries.
 */
package com.cytezo.enquiries.domain

data class EnquiriesList(
    val categories: List<EnquiriesListCategory>,
    val archivedCount: Int,
)
