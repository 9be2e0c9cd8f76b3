/*
 * Holds a titled list of archived properties with hasNext and total paging info.
 */
package com.cytezo.enquiries.domain

data class EnquiriesArchive(
    val title: String,
    val properties: List<EnquiriesArchiveProperty>,
    val hasNext: Boolean,
    val total: Int,
)
