/*
 * Groups saved properties under a title for display in the list.
 */
package com.cytezo.enquiries.presentation

data class RenterChecklistsPropertyGroupUi(
    val title: String,
    val properties: List<EnquiriesSavedPropertyUi>,
)
