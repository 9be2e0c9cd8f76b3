/*
 * Pairs a group title with the saved properties listed under it.
 */
package com.cytezo.enquiries.domain

data class RenterChecklistsPropertyGroup(
    val title: String,
    val properties: List<EnquiriesSavedProperty>,
)
