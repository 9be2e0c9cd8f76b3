/*
 * Describes one enquiries list category with its properties, total count and an optional
 * description.
 */
package com.cytezo.enquiries.domain

data class EnquiriesListCategory(
    val id: String,
    val title: String,
    val description: String?,
    val total: Int,
    val properties: List<EnquiriesProperty>,
)
