/*
 * Holds one category of enquired properties with its title, total count and a more-pages flag.
 */
package com.cytezo.enquiries.domain

data class EnquiriesCategory(
    val id: String,
    val title: String,
    val properties: List<EnquiriesProperty>,
    val hasNext: Boolean,
    val total: Int,
)
